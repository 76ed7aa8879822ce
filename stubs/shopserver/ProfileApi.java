// Shop server stand-in: the endpoints of J16-J19: real-name check, personal center, profile, settings.
package shopserver;

final class ProfileApi {

    private ProfileApi() {
    }

    static void register(final ShopServer s) {
    }
}
