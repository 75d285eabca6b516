// Stand-in for the maker's in-house attribution SDK (attribution.match.sdk): the id of the ad
// account the install was matched to. No attribution service is connected, so there is no match.
package attribution.match.sdk;

public final class MatchAccount {
    private MatchAccount() {
    }

    public static String getMatchAccountId() {
        return "";
    }
}
