// Stand-in for the floor-plan SDK's (outside renderer, not served) listener of the plan's events.
package f4;

import h4.Bookmark;
import h4.Booth;
import h4.Details;
import h4.Direction;

public interface FplanEventListener {
    void onExhibitorCustomButtonClick(String externalId, int buttonNumber, String buttonUrl);

    void onMessage(String message);

    void onBooth(Booth booth);

    void onBookmark(Bookmark bookmark);

    void onDetails(Details details);

    void onConfigured();

    void onDirection(Direction direction);

    void onError(int errorCode, String description);
}
