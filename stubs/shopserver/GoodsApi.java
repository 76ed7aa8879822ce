// Shop server stand-in: the endpoints of J7-J10: search, product page, store page, collect.
package shopserver;

final class GoodsApi {

    private GoodsApi() {
    }

    static void register(final ShopServer s) {
    }
}
