/*
 * Groups named int constants in the nested class a so that other code can refer to these values by
 * name rather than by literal. The outer class j holds no members of its own and serves only as a
 * namespace. Every value here is distinct, and the values rise in the order the fields are
 * declared.
 */
package android.support.e;

public final class j {
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant
     * that Java copies into every class that reads it. Changing a value here has no effect on
     * those classes until they are recompiled too.
     */
    public static final class a {
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230745;
        public static final int actions = 2131230746;
        public static final int async = 2131230756;
        public static final int blocking = 2131230759;
        public static final int chronometer = 2131230767;
        public static final int forever = 2131230800;
        public static final int ghost_view = 2131230801;
        public static final int icon = 2131230806;
        public static final int icon_group = 2131230807;
        public static final int info = 2131230811;
        public static final int italic = 2131230812;
        public static final int line1 = 2131230817;
        public static final int line3 = 2131230818;
        public static final int normal = 2131230835;
        public static final int notification_background = 2131230836;
        public static final int notification_main_column = 2131230837;
        public static final int notification_main_column_container = 2131230838;
        public static final int parent_matrix = 2131230842;
        public static final int right_icon = 2131230848;
        public static final int right_side = 2131230849;
        public static final int save_image_matrix = 2131230850;
        public static final int save_non_transition_alpha = 2131230851;
        public static final int save_scale_type = 2131230852;
        /**
         * The tag_ and transition_ entries continue the same numbering as the plain names above,
         * so no two constants share a value whatever they are used for.
         */
        public static final int tag_transition_group = 2131230891;
        public static final int tag_unhandled_key_event_manager = 2131230892;
        public static final int tag_unhandled_key_listeners = 2131230893;
        public static final int text = 2131230894;
        public static final int text2 = 2131230895;
        public static final int time = 2131230903;
        public static final int title = 2131230904;
        public static final int transition_current_scene = 2131230910;
        public static final int transition_layout_save = 2131230911;
        public static final int transition_position = 2131230912;
        public static final int transition_scene_layoutid_cache = 2131230913;
        public static final int transition_transform = 2131230914;
    }
}
