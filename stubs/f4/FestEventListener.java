// Stand-in for the floor-plan SDK's (outside renderer, not served) listener of the fest buttons
// (directions, more details).
package f4;

public interface FestEventListener {
    void onDirections(String id, String url);

    void onMoreDetails(String id);
}
