// Shop server stand-in: the endpoints of J32-J38: scan to pay, scan-pay records, coupons, history, messages, helper sales, team.
package shopserver;

final class CenterApi {

    private CenterApi() {
    }

    static void register(final ShopServer s) {
    }
}
