/*
 * Process-wide singleton that lazily creates a holder for a ResourceManager, hands that manager
 * several groups of drawable ids, and forwards drawable and color-filter lookups to it.
 * getInstance calls ensureInitialized on first use, and both hold the DrawableCache class lock, so
 * setup runs at most once.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class DrawableCache {
    public static DrawableCache instance;
    public ResourceManager drawableManager;
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    /**
     * The method lock and the inner block use the same class monitor, which is re-entered. Every
     * call after the first returns the same object.
     */
    public static synchronized DrawableCache getInstance() {
        DrawableCache drawableCache;
        synchronized (DrawableCache.class) {
            if (instance == null) {
                ensureInitialized();
            }
            drawableCache = instance;
        }
        return drawableCache;
    }

    /**
     * Once instance is set, later calls find it non-null and do nothing.
     */
    public static synchronized void ensureInitialized() {
        synchronized (DrawableCache.class) {
            if (instance == null) {
                DrawableCache drawableCache = new DrawableCache();
                instance = drawableCache;
                // instance is assigned before drawableManager and hooks are set. getInstance
                // callers wait on the class lock until all of these steps finish.
                drawableCache.drawableManager = ResourceManager.get();
                ResourceManager resourceManager = instance.drawableManager;
                // Drawable id groups handed to the resource manager
                ComponentRegistrar2 hooks = new ComponentRegistrar2();
                hooks.colorFilterDrawables = new int[]{2131230938, 2131230936, 2131230862};
                hooks.menuIconDrawables = new int[]{2131230886, R.drawable.abc_seekbar_tick_mark_material,
                        R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                        R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                        R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                hooks.cursorDrawables = new int[]{2131230935, 2131230937, 2131230879, R.drawable.abc_text_cursor_material, 2131230932,
                        2131230933, 2131230934};
                hooks.backgroundDrawables = new int[]{2131230911, R.drawable.abc_cab_background_internal_bg, 2131230910};
                hooks.indicatorDrawables = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                hooks.checkableDrawables = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                        R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                // Set under the manager's own monitor, which is separate from the class lock held
                // above.
                synchronized (resourceManager) {
                    resourceManager.hooks = hooks;
                }
            }
        }
    }

    /**
     * Locks this object, then leaves the lookup to the ResourceManager obtained during setup.
     */
    public final synchronized Drawable getDrawable(Context context, int i) {
        return this.drawableManager.getDrawable(context, i);
    }

    /**
     * Uses no instance state, so it works even before getInstance has run. It calls
     * ResourceManager's static lookup under the class lock.
     */
    public static synchronized PorterDuffColorFilter getColorFilter(int i, PorterDuff.Mode mode) {
        PorterDuffColorFilter e;
        synchronized (DrawableCache.class) {
            e = ResourceManager.getColorFilter(i, mode);
        }
        return e;
    }
}
