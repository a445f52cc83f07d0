package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int keylines = 2130969208;
        public static final int layout_anchor = 2130969223;
        public static final int layout_anchorGravity = 2130969224;
        public static final int layout_behavior = 2130969225;
        public static final int layout_dodgeInsetEdges = 2130969270;
        public static final int layout_insetEdge = 2130969279;
        public static final int layout_keyline = 2130969280;
        public static final int statusBarBackground = 2130969658;
        public static final int coordinatorLayoutStyle = 2130968924;

        private attr() {
        }
    }

    public static final class id {
        public static final int bottom = 2131361909;
        public static final int end = 2131362035;
        public static final int left = 2131362201;
        public static final int none = 2131362299;
        public static final int right = 2131362343;
        public static final int start = 2131362429;
        public static final int top = 2131362486;

        private id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2132018376;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {2130969208, 2130969658};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130969223, 2130969224, 2130969225, 2130969270, 2130969279, 2130969280};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;

        private styleable() {
        }
    }
}
