// Stand-in for the UI toolkit's banner state: the message the banner shows.
package unnamed;

public final class BannerState {
    public final String message;

    public BannerState(String message) {
        this.message = message;
    }
}
