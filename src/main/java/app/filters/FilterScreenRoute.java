/*
 * Defines seven route objects for the filter screens, each a singleton subclass holding a fixed
 * int from 0 to 6 that getValue returns. The public constructor takes an extra
 * DefaultConstructorMarker, ignores it and delegates to the private one; every nested class passes
 * null for it. Each subclass bases equality on type alone, returns a constant hash code and
 * returns its simple class name from toString.
 */
package app.filters;

import kotlin.jvm.internal.DefaultConstructorMarker;

abstract class FilterScreenRoute {
    /**
     * Only state of a route, set once in the private constructor; the nested classes pass the
     * distinct values 0 through 6.
     */
    private final int value;

    /**
     * The marker argument is never read, so callers may pass null, as every subclass here does.
     */
    public FilterScreenRoute(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    private FilterScreenRoute(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Route with value 0; its one object is built by the static initializer when the class is
     * initialized and is exposed as instance.
     */
    public static final class RootFilterScreen extends FilterScreenRoute {
        public static final RootFilterScreen instance;

        private RootFilterScreen() {
            super(0, null);
        }

        static {
            instance = new RootFilterScreen();
        }

        /**
         * Any two RootFilterScreen objects are equal, and since the constructor is private,
         * instance is the only one this class creates.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RootFilterScreen)) {
                return false;
            }
            return true;
        }

        /**
         * A constant per subclass, which keeps hashCode consistent with the type-only equals.
         */
        @Override
        public int hashCode() {
            return 1834567650;
        }

        @Override
        public String toString() {
            return "RootFilterScreen";
        }
    }

    /**
     * Route with value 1, following the same singleton, type-based equals and constant hash
     * pattern as RootFilterScreen.
     */
    public static final class FilterScreen extends FilterScreenRoute {
        public static final FilterScreen instance;

        private FilterScreen() {
            super(1, null);
        }

        static {
            instance = new FilterScreen();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 895157216;
        }

        @Override
        public String toString() {
            return "FilterScreen";
        }
    }

    /**
     * Route with value 2, built the same way as the routes above.
     */
    public static final class SearchFilterScreen extends FilterScreenRoute {
        public static final SearchFilterScreen instance;

        private SearchFilterScreen() {
            super(2, null);
        }

        static {
            instance = new SearchFilterScreen();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchFilterScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 917548200;
        }

        @Override
        public String toString() {
            return "SearchFilterScreen";
        }
    }

    /**
     * Route with value 3, built the same way as the routes above.
     */
    public static final class SearchTextTooSmall extends FilterScreenRoute {
        public static final SearchTextTooSmall instance;

        private SearchTextTooSmall() {
            super(3, null);
        }

        static {
            instance = new SearchTextTooSmall();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchTextTooSmall)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1820553988;
        }

        @Override
        public String toString() {
            return "SearchTextTooSmall";
        }
    }

    /**
     * Route with value 4, built the same way as the routes above.
     */
    public static final class EmptySearchFilterScreen extends FilterScreenRoute {
        public static final EmptySearchFilterScreen instance;

        private EmptySearchFilterScreen() {
            super(4, null);
        }

        static {
            instance = new EmptySearchFilterScreen();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptySearchFilterScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1268720483;
        }

        @Override
        public String toString() {
            return "EmptySearchFilterScreen";
        }
    }

    /**
     * Route with value 5, built the same way as the routes above.
     */
    public static final class EmptyFilterScreen extends FilterScreenRoute {
        public static final EmptyFilterScreen instance;

        private EmptyFilterScreen() {
            super(5, null);
        }

        static {
            instance = new EmptyFilterScreen();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyFilterScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2028499051;
        }

        @Override
        public String toString() {
            return "EmptyFilterScreen";
        }
    }

    /**
     * Route with value 6, the highest value among the seven routes.
     */
    public static final class BaseWhiteScreen extends FilterScreenRoute {
        public static final BaseWhiteScreen instance;

        private BaseWhiteScreen() {
            super(6, null);
        }

        static {
            instance = new BaseWhiteScreen();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BaseWhiteScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -867387640;
        }

        @Override
        public String toString() {
            return "BaseWhiteScreen";
        }
    }
}
