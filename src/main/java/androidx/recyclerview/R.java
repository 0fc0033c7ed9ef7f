package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165458;
        public static final int fastscroll_margin = 2131165459;
        public static final int fastscroll_minimum_range = 2131165460;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165471;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165472;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165473;

        private dimen() {
        }
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130969136;
        public static final int fastScrollHorizontalThumbDrawable = 2130969137;
        public static final int fastScrollHorizontalTrackDrawable = 2130969138;
        public static final int fastScrollVerticalThumbDrawable = 2130969139;
        public static final int fastScrollVerticalTrackDrawable = 2130969140;
        public static final int layoutManager = 2130969310;
        public static final int recyclerViewStyle = 2130969613;
        public static final int reverseLayout = 2130969623;
        public static final int spanCount = 2130969702;
        public static final int stackFromEnd = 2130969714;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969310, 2130969623, 2130969702, 2130969714};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131362179;

        private id() {
        }
    }
}
