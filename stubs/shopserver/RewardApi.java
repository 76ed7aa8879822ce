// Shop server stand-in: the endpoints of J39-J43: check-in, red packets, DM rewards, push, location.
package shopserver;

final class RewardApi {

    private RewardApi() {
    }

    static void register(final ShopServer s) {
    }
}
