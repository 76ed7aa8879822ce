// Shop server stand-in: the endpoints of J28-J31: wallet, withdrawal, bank cards, bills, vouchers and income.
package shopserver;

final class MoneyApi {

    private MoneyApi() {
    }

    static void register(final ShopServer s) {
    }
}
