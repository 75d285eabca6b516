/*
 * Checks PageRoute.fromPath. The last path segment picks the route regardless of case, as /MINE
 * shows. A path whose end names no route, or a null path, gives null.
 */
package app.core.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PageRouteTest {

    /** A deep link's route is the end of its path; a link with no known route opens nothing. */
    @Test
    public void routeIsTheEndOfThePathAndAnUnknownOrMissingPathHasNone() {
        assertEquals(PageRoute.Mine, PageRoute.Companion.fromPath("/MINE"));
        assertEquals(PageRoute.PictureDetail, PageRoute.Companion.fromPath("/a/pictureDetail"));
        assertEquals(PageRoute.LocalMine, PageRoute.Companion.fromPath("/localMine"));
        // The route must be the last segment, so mine followed by x matches nothing.
        assertNull(PageRoute.Companion.fromPath("/mine/x"));
        assertNull(PageRoute.Companion.fromPath(null));
    }
}
