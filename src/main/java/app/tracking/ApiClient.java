/*
 * Collects unrelated helpers behind one class whose six Object fields take a different role under
 * each constructor: drawable id arrays for tint lookup, period ids and a period-to-Timeline map
 * for media tracking, or config, account and key-mapping objects for HTTP requests. Static helpers
 * build AppCompat-style rating drawables, tint lists and color filters, and pick the queued period
 * that matches what a Renderer is playing. sendRequest merges cached headers with an install id
 * and timestamp, turns them into a query string with buildQuery, sends the request, then copies
 * any returned remote config into the shared AppConfig and persists it. Each instance method casts
 * the fields to the types one particular constructor stores, so an instance serves only the
 * methods that match how it was built.
 */
package app.tracking;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.download.InstallDataStore;
import app.drawables.AppConfig;
import app.drawables.Timestamp;
import app.headers.HeaderProvider;
import app.lottery.Listener;
import app.lottery.Renderer;
import app.lottery.Timeline;
import app.lottery.TrackSource;
import app.media.source.PeriodId;
import app.network.AccountManager;
import app.text.Charsets;
import app.recyclerview.ViewDragCallback;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;

public final class ApiClient {
    /**
     * Role depends on the constructor: the Listener, an int[] of text-field and share drawable
     * ids, or the AccountManager that sendRequest casts it to.
     */
    public final Object searchIds;
    public Object menuIds;

    /**
     * Either the period-to-Timeline map that updateTargets rebuilds and applyTarget reads, an
     * int[] of drawable ids, or the AppConfig that sendRequest reads and updates.
     */
    public Object holder;

    /**
     * The HeaderProvider that sendRequest asks for headers, a PeriodId for updateTargets, or an
     * int[] of drawable ids.
     */
    public Object popupIds;
    public Object tabIds;
    /**
     * In sendRequest it caches the header map after the first fetch, in updateTargets it is a
     * PeriodId, and in getTintList an int[] of checkable button drawables.
     */
    public Object buttonIds;

    /**
     * volatile so the unlocked first read in getInstance sees a fully constructed object published
     * by another thread.
     */
    public static volatile ApiClient instance;

    /**
     * Starts with no queued PeriodIds and an empty period-to-Timeline map, the shapes
     * updateTargets and applyTarget cast menuIds and holder to; the other period fields stay null,
     * which applyTarget treats as nothing to add.
     */
    public ApiClient(Listener listener) {
        this.searchIds = listener;
        menuIds     = ImmutableList.of();
        holder      = ImmutableMap.of();
    }

    /**
     * Builds a three-layer rating drawable: full star as background, half star as secondary
     * progress, tiled full star as progress. Each star is redrawn into a square bitmap unless it
     * already has the size of dimension dimenRes.
     */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal drawableManager, Context context, int dimenRes) {
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        Bitmap createBitmap;
        Bitmap createBitmap2;
        // Target edge in pixels; if this is 24 and a star's intrinsic size is 48x48, the else
        // branch below draws that star scaled into a new 24x24 bitmap.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes);
        Drawable drawable3 = drawableManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable drawable4 = drawableManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        if ((drawable3 instanceof BitmapDrawable) && drawable3.getIntrinsicWidth() == dimensionPixelSize && drawable3.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) drawable3;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so the
            // horizontal REPEAT tiling set below does not affect the background layer.
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable3.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable3.draw(canvas);
            bitmapDrawable = new BitmapDrawable(createBitmap);
            // Two wrappers over one bitmap for the same reason: only bitmapDrawable2 is tiled.
            bitmapDrawable2 = new BitmapDrawable(createBitmap);
        }
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable3;
        if ((drawable4 instanceof BitmapDrawable) && drawable4.getIntrinsicWidth() == dimensionPixelSize && drawable4.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable3 = (BitmapDrawable) drawable4;
        } else {
            createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            drawable4.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable4.draw(canvas2);
            bitmapDrawable3 = new BitmapDrawable(createBitmap2);
        }
        // Layer order matters: background at the bottom, half star as secondary progress over it,
        // tiled full stars on top; the ids let a progress-style widget find each layer.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, bitmapDrawable3, bitmapDrawable2});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Fills the drawable id arrays; of these, getTintList reads menuIds, tabIds and buttonIds
     * through containsId.
     */
    public ApiClient() {
        this.searchIds = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.menuIds = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.holder = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.popupIds = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.tabIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.buttonIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Sets up the request path: holder is the AppConfig and searchIds the AccountManager; menuIds
     * becomes the InstallDataStore whose key map buildQuery uses. sendRequest also needs popupIds
     * set to a HeaderProvider (or buttonIds to a header map) and tabIds to a ViewDragCallback
     * before its first call.
     */
    public ApiClient(AppConfig appConfig, AccountManager accountManager) {
        this.holder = appConfig;
        this.searchIds = accountManager;
        this.menuIds = new InstallDataStore(2);
    }

    /**
     * Double-checked locking builds at most one instance; appConfig is used only by the call that
     * creates it, and later calls ignore their argument.
     */
    public static ApiClient getInstance(AppConfig appConfig) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(appConfig, new AccountManager(18));
                }
            }
        }
        return instance;
    }

    /**
     * After the key check there are two match modes: when an ad is requested, the candidate's ad
     * group and ad index must both equal the given ones; otherwise the candidate must be a content
     * entry (adGroupIndex -1) whose periodIndex equals adGroupIndexAfterPeriod. Example: equal
     * keys, flag false, candidate adGroupIndex -1 and periodIndex 2, adGroupIndexAfterPeriod 2
     * gives true; the same candidate with adGroupIndex 0 gives false. A null key never matches,
     * because equals(null) is false.
     */
    public static boolean matchesKey(PeriodId periodId, Object key, boolean shouldContainAdInRequestedPeriod, int adGroupIndex, int adIndexInAdGroup, int adGroupIndexAfterPeriod) {
        if (!periodId.key.equals(key)) {
            return false;
        }
        int adIndex = periodId.adGroupIndex;
        if (shouldContainAdInRequestedPeriod && adIndex == adGroupIndex && periodId.adIndex == adIndexInAdGroup) {
            return true;
        }
        return !shouldContainAdInRequestedPeriod && adIndex == -1 && periodId.periodIndex == adGroupIndexAfterPeriod;
    }

    /**
     * Tints by color filter. mutate() runs only when DrawableUtils allows it, so the filter does
     * not reach constant state shared with other drawables from the same resource; otherwise the
     * filter is set on the drawable as given. A null mode falls back to SRC_IN.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (DrawableUtils.canSafelyMutateDrawable(drawable)) {
            drawable = drawable.mutate();
        }
        if (mode == null) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        PorterDuffColorFilter filter;
        // The filter lookup in ResourceManagerInternal is serialized on the
        // AppCompatDrawableManager class lock.
        synchronized (AppCompatDrawableManager.class) {
            filter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        drawable.setColorFilter(filter);
    }

    /**
     * Returns the first entry, in list order, that matches what the renderer is playing; only when
     * entries is empty is periodId tried instead; otherwise null. trackSource must be a Renderer,
     * and period is a scratch object that getPeriod fills before its windowStartUs is read.
     */
    public static PeriodId findMatchingEntry(TrackSource trackSource, ImmutableList entries, PeriodId periodId, Listener period) {
        Renderer renderer = (Renderer) trackSource;
        Timeline currentTimeline = renderer.getTimeline();
        int currentWindowIndex  = renderer.getWindowIndex();
        // An empty timeline gives a null uid, which matchesKey never accepts, so nothing can match
        // in that case.
        Object currentPeriodUid = currentTimeline.isEmpty() ? null : currentTimeline.getUidOfPeriod(currentWindowIndex);
        // Stays -1 while an ad plays or the timeline is empty; otherwise it is the ad group index
        // for the content position minus period.windowStartUs.
        int adGroupIndexAfterPeriod  = -1;
        if (!renderer.isPlayingAd() && !currentTimeline.isEmpty()) {
            adGroupIndexAfterPeriod  = currentTimeline.getPeriod(currentWindowIndex, period, false).getAdGroupIndexForPosition(renderer.getContentPositionUs() - period.windowStartUs);
        }
        for (int i = 0; i < entries.size(); i++) {
            PeriodId candidate = (PeriodId) entries.get(i);
            if (matchesKey(candidate, currentPeriodUid, renderer.isPlayingAd(), renderer.getAdGroupIndex(), renderer.getAdIndexInAdGroup(), adGroupIndexAfterPeriod )) {
                return candidate;
            }
        }
        if (entries.isEmpty() && periodId != null && matchesKey(periodId, currentPeriodUid, renderer.isPlayingAd(), renderer.getAdGroupIndex(), renderer.getAdIndexInAdGroup(), adGroupIndexAfterPeriod )) {
            return periodId;
        }
        return null;
    }

    /**
     * Linear scan of ids. A null array throws NullPointerException.
     */
    public static boolean containsId(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    public static String buildUrl(String baseUrl, String path) {
        String base = baseUrl.startsWith("http://") || baseUrl.startsWith("https://") ? baseUrl : "https://".concat(baseUrl);
        if (!base.endsWith("/")) {
            base = base.concat("/");
        }
        StringBuilder builder = new StringBuilder(base);
        builder.append("api/v2_5/android/");
        builder.append("null");
        builder.append("/");
        builder.append(path);
        return builder.toString();
    }

    /**
     * Four state and color pairs in the order ColorStateList checks them, using the first set that
     * matches: disabled gets the disabled form of colorButtonNormal, pressed and focused get
     * colorControlHighlight composited over baseColor, and the last pair gives baseColor itself.
     */
    public static ColorStateList buildTintList(Context context, int baseColor) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int themeColor = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        int normalColor = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        states[0] = Timestamp.STATE_DISABLED;
        colors[0] = normalColor;
        states[1] = Timestamp.STATE_PRESSED;
        colors[1] = ColorUtils.compositeColors(themeColor, baseColor);
        states[2] = Timestamp.STATE_FOCUSED;
        colors[2] = ColorUtils.compositeColors(themeColor, baseColor);
        states[3] = Timestamp.STATE_DEFAULT;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Sends path with an optional body through AccountManager.request, applies any config the
     * response carries, and returns the response even when isError() is true.
     */
    public final Response sendRequest(String path, String body, boolean isPlainText) {
        Map<String, String> cachedHeaders;
        Response response;
        // The HeaderProvider is asked only on the first call; the map is then cached in buttonIds
        // under this instance's lock, so concurrent first calls fetch only once.
        synchronized (this) {
            if (this.buttonIds == null) {
                this.buttonIds = ((HeaderProvider) this.popupIds).getHeaders();
            }
            cachedHeaders = (Map<String, String>) this.buttonIds;
        }
        // Copied so the per-request iI and ts entries never enter the cached map that later calls
        // reuse.
        HashMap<String, String> headers = new HashMap<>(cachedHeaders);

        // "iI": install ID from the remote config, or the stored one as fallback
        AppConfig appConfig = (AppConfig) this.holder;
        RemoteConfig remoteConfig = (RemoteConfig) appConfig.config;
        StorageSelector storageSelector = appConfig.getStorage();
        headers.put("iI", (TextUtils.isEmpty(remoteConfig.installId)
                ? storageSelector.store.getValue(null)
                : remoteConfig.installId));

        // ts is the wall-clock time in milliseconds at send time.
        headers.put("ts", String.valueOf(System.currentTimeMillis()));
        String query = buildQuery(headers);
        HashMap extraHeaders = new HashMap();
        // A null or empty body sends no bytes and no extra headers.
        if (TextUtils.isEmpty(body)) {
            AccountManager accountManager = (AccountManager) this.searchIds;
            // getClass() makes a null searchIds fail with NullPointerException here, even though
            // request is static.
            accountManager.getClass();
            response = AccountManager.request(path, query, null, extraHeaders);
        } else {
            byte[] bytes = body.getBytes(Charsets.UTF_8);
            if (isPlainText) {
                extraHeaders.put("content-type", "text/plain;charset=utf-8");
                // content-length counts UTF-8 bytes, not characters; for example "é" counts as 2.
                extraHeaders.put("content-length", String.valueOf(bytes.length));
            }
            AccountManager accountManager2 = (AccountManager) this.searchIds;
            accountManager2.getClass();
            response = AccountManager.request(path, query, bytes, extraHeaders);
        }
        // Only an HttpResponse with non-empty configData touches the config; any other Response
        // goes straight to the error check.
        if ((response instanceof HttpResponse) && !TextUtils.isEmpty(((HttpResponse) response).configData)) {
            RemoteConfig newConfig = RemoteConfig.parse(((HttpResponse) response).configData);
            AppConfig appConfig2 = (AppConfig) this.holder;
            RemoteConfig config = (RemoteConfig) appConfig2.config;
            // When the config has changed, the new values are copied into the existing
            // RemoteConfig object held by appConfig, so every holder of that object sees them, and
            // then saved as JSON under FM_config_data. eventStatsEnabledCache is set but not
            // saved. A JSONException stops the puts at that field, and the partial object is still
            // saved.
            if (!config.equals(newConfig)) {
                config.wakeupStatsEnabled = newConfig.wakeupStatsEnabled;
                config.eventStatsEnabledCache = newConfig.eventStatsEnabled;
                config.registerStatsEnabled = newConfig.registerStatsEnabled;
                config.eventStatsEnabled = newConfig.eventStatsEnabled;
                config.reportPeriod = newConfig.reportPeriod;
                config.installId = newConfig.installId;
                InstallDataStore installDataStore = (InstallDataStore) appConfig2.installDataStore;
                installDataStore.getClass();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("wakeupStatsEnabled", config.wakeupStatsEnabled);
                    jsonObject.put("registerStatsEnabled", config.registerStatsEnabled);
                    jsonObject.put("eventStatsEnabled", config.eventStatsEnabled);
                    jsonObject.put("reportPeriod", config.reportPeriod);
                    jsonObject.put("installId", config.installId);
                } catch (JSONException ignored) {
                }
                installDataStore.putPreference("FM_config_data", jsonObject.toString());
            }
            // Runs even when the config is unchanged, keeping the stored install id in step with
            // it; the store is written only when its value is missing or different.
            if (!TextUtils.isEmpty(config.installId)) {
                StorageSelector storageSelector2 = ((AppConfig) this.holder).getStorage();
                String newValue = config.installId;
                String storedInstallId = storageSelector2.store.getValue(null);
                if (storedInstallId == null || !storedInstallId.equals(newValue)) {
                    storageSelector2.store.putValue(null, newValue);
                }
            }
        }
        boolean isError = response.isError();
        if (isError) {
            ViewDragCallback viewDragCallback = (ViewDragCallback) this.tabIds;
            viewDragCallback.getClass();
            ViewDragCallback.sequence = (ViewDragCallback.sequence + 1) % 1;
        }
        return response;
    }

    /**
     * Adds periodId to the builder, mapped to timeline when the timeline contains its key, or else
     * to the Timeline the previous holder map had for it; a null periodId, or one found in neither
     * place, is left out.
     */
    public final void applyTarget(ImmutableMap.Builder builder, PeriodId periodId, Timeline timeline) {
        if (periodId == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(periodId.key) != -1) {
            builder.put(periodId, timeline);
        } else {
            Timeline timeline2 = (Timeline) ((ImmutableMap) this.holder).get(periodId);
            if (timeline2 != null) {
                builder.put(periodId, timeline2);
            }
        }
    }

    /**
     * Rebuilds holder from scratch; applyTarget reads the old map while the builder fills, so
     * holder is replaced only after build().
     */
    public final void updateTargets(Timeline timeline) {
        ImmutableMap.Builder targetBuilder = ImmutableMap.builder();
        // With no queued list, tabIds, buttonIds and popupIds are each added at most once; the
        // Objects.equal checks skip repeats because ImmutableMap.Builder.build() throws on a
        // duplicate key. If all three are equal, only one entry results.
        if (((ImmutableList) this.menuIds).isEmpty()) {
            applyTarget(targetBuilder, (PeriodId) this.tabIds, timeline);
            if (!Objects.equal((PeriodId) this.buttonIds, (PeriodId) this.tabIds)) {
                applyTarget(targetBuilder, (PeriodId) this.buttonIds, timeline);
            }
            if (!Objects.equal((PeriodId) this.popupIds, (PeriodId) this.tabIds) && !Objects.equal((PeriodId) this.popupIds, (PeriodId) this.buttonIds)) {
                applyTarget(targetBuilder, (PeriodId) this.popupIds, timeline);
            }
        } else {
            // Otherwise every list entry is tried, plus popupIds when the list does not already
            // hold it.
            for (int i = 0; i < ((ImmutableList) this.menuIds).size(); i++) {
                applyTarget(targetBuilder, (PeriodId) ((ImmutableList) this.menuIds).get(i), timeline);
            }
            if (!((ImmutableList) this.menuIds).contains((PeriodId) this.popupIds)) {
                applyTarget(targetBuilder, (PeriodId) this.popupIds, timeline);
            }
        }
        this.holder = targetBuilder.build();
    }

    /**
     * Turns a map into name=value pairs joined by &, in the map's iteration order, which is
     * unspecified for a HashMap. Each key is replaced by its abbreviation from
     * InstallDataStore.store; null keys, null values and keys with no abbreviation are dropped.
     * Values pass through decodeString, and empty results are dropped. A String gives one pair, a
     * List gives one pair per element under the same name, and other value types give nothing.
     */
    public final String buildQuery(Map map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (key != null) {
                if (value != null) {
                    InstallDataStore installDataStore = (InstallDataStore) menuIds;
                    installDataStore.getClass();
                    String abbrByFullName;
                    if (TextUtils.isEmpty(key)) {
                        abbrByFullName = null;
                    } else {
                        abbrByFullName = (String) ((HashMap) installDataStore.store).get(key);
                    }
                    if (!TextUtils.isEmpty(abbrByFullName)) {
                        if (value instanceof String) {
                            String decodedValue = ((InstallDataStore) menuIds).decodeString((String) value);
                            if (!TextUtils.isEmpty(decodedValue)) {
                                sb.append(abbrByFullName);
                                sb.append("=");
                                sb.append(decodedValue);
                                sb.append("&");
                            }
                        } else {
                            if (value instanceof List) {
                                for (String element : (List<String>) value) {
                                    String decodedElement = ((InstallDataStore) menuIds).decodeString(element);
                                    if (!TextUtils.isEmpty(decodedElement)) {
                                        sb.append(abbrByFullName);
                                        sb.append("=");
                                        sb.append(decodedElement);
                                        sb.append("&");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Drops the trailing &; for example "a=x&a=y&" becomes "a=x&a=y", and an empty builder
        // stays empty.
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Maps an AppCompat drawable id to its tint list, or null when that id gets no tint. Fixed ids
     * are checked first, then the arrays the no-argument constructor stores in menuIds, tabIds and
     * buttonIds; the int[] casts hold only for instances built by that constructor.
     */
    public final ColorStateList getTintList(Context context, int resId) {
        int[][] states;
        int[] colors;
        if (resId != R.drawable.abc_edit_text_material) {
            if (resId != R.drawable.abc_switch_track_mtrl_alpha) {
                if (resId == R.drawable.abc_switch_thumb_material) {
                    states = new int[3][];
                    colors = new int[3];
                    ColorStateList thumbColors = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
                    // A stateful theme list supplies the disabled and default colors directly;
                    // otherwise both come from the single colorSwitchThumbNormal color. The
                    // checked state always uses colorControlActivated.
                    if (thumbColors != null && thumbColors.isStateful()) {
                        states[0] = Timestamp.STATE_DISABLED;
                        colors[0] = thumbColors.getColorForState(states[0], 0);
                        states[1] = Timestamp.STATE_CHECKED;
                        colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                        states[2] = Timestamp.STATE_DEFAULT;
                        colors[2] = thumbColors.getDefaultColor();
                    } else {
                        states[0] = Timestamp.STATE_DISABLED;
                        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                        states[1] = Timestamp.STATE_CHECKED;
                        colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                        states[2] = Timestamp.STATE_DEFAULT;
                        colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                    }
                    return new ColorStateList(states, colors);
                }
                if (resId != R.drawable.abc_btn_default_mtrl_shape) {
                    if (resId != R.drawable.abc_btn_borderless_material) {
                        if (resId == R.drawable.abc_btn_colored_material) {
                            // Colored buttons use colorAccent as base. Borderless ones pass 0, so
                            // pressed and focused show just the highlight over transparent, and
                            // default buttons use colorButtonNormal.
                            return buildTintList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
                        }
                        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
                            if (containsId((int[]) menuIds, resId)) {
                                return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
                            }
                            if (containsId((int[]) tabIds, resId)) {
                                return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
                            }
                            if (containsId((int[]) buttonIds, resId)) {
                                return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
                            }
                            if (resId == R.drawable.abc_seekbar_thumb_material) {
                                return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
                            }
                            // No match, so the caller applies no tint.
                            return null;
                        }
                        return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
                    }
                    return buildTintList(context, 0);
                }
                return buildTintList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
            }
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
    }
}
