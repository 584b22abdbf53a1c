package unnamed;

/** Stand-in for the ad library's ad request (see FullScreenAd); it carries nothing. */
public class AdLoadRequest {
    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
