/*
 * Named app screens, each tied to a route string that is used to match deep-link paths and to
 * build links.
 */
package app.core.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PageRoute {
    Home("home"),
    PictureDetail("pictureDetail"),
    PictureType("pictureType"),
    Mine("mine"),
    MyWorkDetail("myWorkDetail"),
    LocalMine("localMine"),
    TemplateRenew("templateRenew"),
    RedDot("redDot"),
    AlbumUpload("albumUpload");

    public static final Companion Companion = new Companion(null);
    public final String route;

    PageRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }

    public static final PageRoute[] allRoutes() {
        // Returns a new array in declaration order on every call.
        return new PageRoute[]{Home, PictureDetail, PictureType, Mine, MyWorkDetail, LocalMine, TemplateRenew, RedDot, AlbumUpload};
    }

    public static final class Companion {
        public Companion() {
        }

        public final PageRoute fromPath(String path) {
            PageRoute match = null;

            // Matches the end of the path without regard to case and keeps the longest matching
            // route. A path ending in "/localmine" matches both Mine and LocalMine, and LocalMine
            // wins. A null path or no match returns null.
            for (PageRoute candidate : values()) {
                String value = candidate.getRoute();
                if ((path != null ? kotlin.text.StringsKt.endsWith(path, value, true) : false)
                        && (match == null || value.length() > match.getRoute().length())) {
                    match = candidate;
                }
            }
            return match;
        }

        public final String buildUrl(PageRoute type) {
            // Appends the route to a fixed prefix of scheme, host and port.
            return "picpik://aipicturecn:8888/" + type.getRoute();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
