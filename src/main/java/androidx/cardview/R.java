package androidx.cardview;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int cardBackgroundColor = 2130903217;
        public static int cardCornerRadius = 2130903218;
        public static int cardElevation = 2130903219;
        public static int cardMaxElevation = 2130903221;
        public static int cardPreventCornerOverlap = 2130903222;
        public static int cardUseCompatPadding = 2130903223;
        public static int cardViewStyle = 2130903224;
        public static int contentPadding = 2130903387;
        public static int contentPaddingBottom = 2130903388;
        public static int contentPaddingLeft = 2130903390;
        public static int contentPaddingRight = 2130903391;
        public static int contentPaddingTop = 2130903393;
    }

    public static final class color {

        private color() {}

        public static int cardview_dark_background = 2131034162;
        public static int cardview_light_background = 2131034163;
        public static int cardview_shadow_end_color = 2131034164;
        public static int cardview_shadow_start_color = 2131034165;
    }

    public static final class dimen {

        private dimen() {}

        public static int cardview_compat_inset_shadow = 2131100492;
        public static int cardview_default_elevation = 2131100493;
        public static int cardview_default_radius = 2131100494;
    }

    public static final class style {

        private style() {}

        public static int Base_CardView = 2132017175;
        public static int CardView = 2132017446;
        public static int CardView_Dark = 2132017447;
        public static int CardView_Light = 2132017448;
    }

    public static final class styleable {

        private styleable() {}

        public static int[] CardView = {16843071, 16843072, 2130903217, 2130903218, 2130903219, 2130903221, 2130903222, 2130903223, 2130903387, 2130903388, 2130903390, 2130903391, 2130903393};
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
    }
}
