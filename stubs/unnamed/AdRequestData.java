package unnamed;

/** Stand-in for the ad library's ad request (see FullScreenAd); it carries nothing. */
public class AdRequestData {
    public static class Builder {
        public AdRequestData build() {
            return new AdRequestData();
        }
    }
}
