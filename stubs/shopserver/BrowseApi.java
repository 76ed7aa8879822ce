// Shop server stand-in: the endpoints of J2-J6: city, home list pages, categories, nearby stores, coupon tab.
package shopserver;

final class BrowseApi {

    private BrowseApi() {
    }

    static void register(final ShopServer s) {
    }
}
