// Shop server stand-in: the endpoints of J20-J27: cart, addresses, orders, payment, refunds, reviews, virtual goods.
package shopserver;

final class OrderApi {

    private OrderApi() {
    }

    static void register(final ShopServer s) {
    }
}
