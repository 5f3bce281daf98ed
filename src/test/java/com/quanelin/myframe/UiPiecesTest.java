/*
 * Drives single UI pieces, first on the recharge screens reached through the MineBase helpers
 * against the test server, then on a plain Activity with the piece attached directly. The screen
 * tests check the pay page and its JavaScript bridge, and the agent line's copy dialog and
 * file-chooser upload. The direct tests cover Mark Six ball rows, the hostname verifier, ripple
 * colours, a delegate list, the toggle list, the menu dialog, the number pad, the paged grid and
 * the status-bar strategies. Shared helpers mount and lay out views at a fixed width so rows exist
 * before they are read. find searches by exact text.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSession;

import adapters.ToggleAdapter;
import app.ui.dialog.MenuView;
import com.quanelin.myframe.ui.widget.Keyboard;
import menu.MenuListener;
import adapter.ItemHolder;
import app.holder.BaseViewHolder;
import app.recyclerview.DefaultHostnameVerifier;
import app.ripple.ColorStateHelper;
import app.toggle.ToggleClickListener;
import app.ui.LiuhecaiAdapter;
import app.ui.delegate.BaseItemDelegate;
import app.ui.delegate.ItemClickListener;
import app.webview.WebJsBridge;
import model.BetItem2;

/** The UI pieces on the screens that use them, then the rules they carry. */
@RunWith(RobolectricTestRunner.class)
public class UiPiecesTest extends MineBase {

    /**
     * Runs every task queued on the main looper, so posted UI work such as a dialog dismissal has
     * happened before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The recharge pay page: an online recharge opens the gateway's page under the way's name; the page's deposit() bridge opens the recharge screen; close shuts it. */
    @Test
    public void payPageOfAnOnlineRechargeAndItsBridge() throws Exception {
        // Opens the Mine tab for a member with this phone and a balance of 0.00, as the wallet
        // tests do.
        mineTab("13800000007", "0.00");
        Activity recharge = open(R.id.mine_recharge);
        View online = page(recharge, 0);
        rows(online, R.id.recycler_qudao, 1);
        type(online, R.id.et_money, "200");
        click(online, R.id.btn_charge);
        WebViewActivity page = (WebViewActivity) next(recharge);
        // The page title is the recharge way's name, the same text as the first recharge tab.
        assertEquals("在线支付", ((TextView) page.findViewById(R.id.head_title)).getText().toString());
        // The pay URL is the server's pay/R path, the shape WalletTest also checks on the started
        // intent.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(server.baseUrl() + "pay/R"));

        ((WebJsBridge) shadowOf(page.webView).getJavascriptInterface("android")).deposit();
        assertEquals(RechargeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // tv_close lives in the activity's own header, so it is looked up from the decor view.
        click(page.getWindow().getDecorView(), R.id.tv_close);
        assertTrue(page.isFinishing());
    }

    /** The recharge agent lines: a copy button copies the account and says so in a circle dialog whose button opens the pay app (not installed here) and closes it; the chat button opens the line's customer page, which uploads the file picked. */
    @Test
    public void agentLineCopiesInACircleDialogAndItsChatUploads() throws Exception {
        mineTab("13800000007", "0.00");
        Activity recharge = open(R.id.mine_recharge);
        // Page 1 holds the agent lines; the first row of its list carries the copy and chat
        // buttons.
        View line = rows(page(recharge, 1), R.id.recycler_line, 0).getChildAt(0);
        click(line, R.id.btn_al);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View content = dialog.findViewById(android.R.id.content);
        assertTrue(visibleText(content).contains("已复制agent@alipay"));
        // The clipboard holds exactly the account text shown after 已复制 in the dialog.
        assertEquals("agent@alipay", ((ClipboardManager) recharge.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        find(content, "确定").performClick();
        // The dismissal posted by the 确定 tap only happens once the looper is idled.
        idle();
        toast("本机未安装应用");
        assertFalse(dialog.isShowing());

        // The chat button of the same row opens the line's customer page, loaded from the server's
        // customer URL.
        click(line, R.id.btn_zx);
        CustomerWebViewActivity chat = (CustomerWebViewActivity) next(recharge);
        assertEquals(server.baseUrl() + "customer", shadowOf(chat.webView).getLastLoadedUrl());
        List<Uri[]> delivered = new ArrayList<>();
        // Each array the page's callback receives is kept, so the test can check it is delivered
        // once and with the picked file.
        ValueCallback<Uri[]> pageCallback = delivered::add;
        // A true return means the chrome client takes over the callback; it then starts a chooser
        // for a result.
        assertTrue(shadowOf(chat.webView).getWebChromeClient().onShowFileChooser(chat.webView, pageCallback, null));
        Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picked = Uri.parse("content://files/1");
        // The picked file comes back as the result's data URI; idling lets it reach the callback.
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        assertArrayEquals(new Uri[]{picked}, delivered.get(0));
        assertEquals(1, delivered.size());
    }

    /** A Mark Six zodiac row shows its numbers as balls; a tap picks a ball, a second tap unpicks it. */
    @Test
    public void markSixRowShowsItsBallsAndPicks() throws Exception {
        // The zodiac item carries three codes, and each code becomes one ball in the row.
        BetItem2 zodiac = new Gson().fromJson("{\"id\":\"1\",\"info\":\"鼠\",\"shengXiaoCodes\":[\"01\",\"13\",\"25\"]}", BetItem2.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = laidOut(activity, new LiuhecaiAdapter(Arrays.asList(zodiac), null, 1));
        // Row 0 is itself a RecyclerView of balls; as a nested list it needs its own layout pass
        // before its children exist.
        RecyclerView balls = (RecyclerView) list.getLayoutManager().findViewByPosition(0);
        layout(balls);
        assertEquals("01\n13\n25\n", visibleText(balls));

        // Position 1 is the middle ball, "13"; the same view is tapped twice to pick it and then
        // unpick it.
        View ball = balls.getLayoutManager().findViewByPosition(1);
        ball.performClick();
        assertTrue(ball.isSelected());
        ball.performClick();
        assertFalse(ball.isSelected());
    }

    /** The host name is matched against the peer's certificate. */
    @Test
    public void hostnameIsMatchedAgainstTheCertificate() throws Exception {
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(getClass().getResourceAsStream("/ui/pay-example.pem"));
        // The proxy answers getPeerCertificates with the test certificate and returns null for
        // every other SSLSession method.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SSLSession.class},
                (p, method, args) -> method.getName().equals("getPeerCertificates") ? new java.security.cert.Certificate[]{cert} : null);
        X509Certificate[] chain = {cert};
        // The certificate's name matches in any letter case, but neither an unrelated host nor a
        // subdomain of it matches.
        assertTrue(DefaultHostnameVerifier.INSTANCE.verify(chain, "pay.example", session));
        assertTrue(DefaultHostnameVerifier.INSTANCE.verify(chain, "PAY.example", session));
        assertFalse(DefaultHostnameVerifier.INSTANCE.verify(chain, "evil.example", session));
        assertFalse(DefaultHostnameVerifier.INSTANCE.verify(chain, "sub.pay.example", session));
    }

    /** Ripple colours: the state's colour at twice its alpha (capped); "enabled and active" needs both states. */
    @Test
    public void colourStates() {
        // Pressed maps to red at alpha 0x40; the empty state set is the default, blue at alpha
        // 0xC8.
        ColorStateList colors = new ColorStateList(new int[][]{ColorStateHelper.STATE_PRESSED, {}},
                new int[]{Color.argb(0x40, 0xFF, 0, 0), Color.argb(0xC8, 0, 0, 0xFF)});
        // Pressed is in the list: 0x40 doubled gives 0x80.
        assertEquals(Color.argb(0x80, 0xFF, 0, 0), ColorStateHelper.getRippleColor(colors, ColorStateHelper.STATE_PRESSED));
        // Selected is not listed, so the default is used: 0xC8 doubled is 0x190, which is capped
        // at 0xFF.
        assertEquals(Color.argb(0xFF, 0, 0, 0xFF), ColorStateHelper.getRippleColor(colors, ColorStateHelper.STATE_SELECTED));
        // A null list yields 0.
        assertEquals(0, ColorStateHelper.getRippleColor(null, ColorStateHelper.STATE_PRESSED));
        // Only the set holding both pressed and enabled passes; enabled alone or pressed alone
        // fails.
        assertTrue(ColorStateHelper.hasEnabledAndActiveState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}));
        assertFalse(ColorStateHelper.hasEnabledAndActiveState(new int[]{android.R.attr.state_enabled}));
        assertFalse(ColorStateHelper.hasEnabledAndActiveState(new int[]{android.R.attr.state_pressed}));
    }

    /**
     * A minimal delegate that writes "position:item" into the ball layout's text, so the rendered
     * rows show both the position bound and the data.
     */
    static class Numbers extends BaseItemDelegate<String> {
        Numbers(android.content.Context context, List<String> items) {
            super(R.layout.item_liuhecai_ball, context, items);
        }

        @Override
        public void convert(BaseViewHolder holder, String data, int position) {
            ((TextView) holder.getView(R.id.tvInfo)).setText(position + ":" + data);
        }
    }

    /** A delegate list: rows get the registered delegate's view type and layout, its binding, and taps by position. */
    @Test
    public void delegateChosenByViewType() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Numbers adapter = new Numbers(activity, Arrays.asList("07", "18"));
        List<Integer> taps = new ArrayList<>();
        // Only onItemClick records anything; onDismiss has nothing to do in this test.
        adapter.itemListener = new ItemClickListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onItemClick(View view, int position) {
                taps.add(position);
            }
        };
        // With one delegate registered, every position gets view type 0.
        assertEquals(0, adapter.getItemViewType(1));
        RecyclerView list = laidOut(activity, adapter);
        assertEquals("0:07\n1:18\n", visibleText(list));
        // Tapping the row at position 1 must report position 1 to the listener.
        list.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    /** The toggle list keeps one row open: opening another closes the first, a second tap closes it. */
    @Test
    public void toggleListKeepsOneRowOpen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToggleAdapter adapter = new ToggleAdapter(Arrays.asList("a", "b"), R.layout.item_liuhecai_ball) {
            @Override
            public void convert(ItemHolder holder, Object item) {
                ((TextView) holder.getView(R.id.tvInfo)).setText((String) item);
            }
        };
        RecyclerView list = laidOut(activity, adapter);
        // An alpha animation from 1 to 1 changes nothing visible, so the open and close animations
        // don't affect the check.
        android.view.animation.Animation still = new android.view.animation.AlphaAnimation(1, 1);
        ItemHolder first = (ItemHolder) list.findViewHolderForAdapterPosition(0);
        ItemHolder second = (ItemHolder) list.findViewHolderForAdapterPosition(1);
        // The listener is built directly with the row's holder, an arrow image, the two animations
        // and 1; the clicked view passed in is null here.
        new ToggleClickListener(adapter, first, new android.widget.ImageView(activity), still, still, 1).onClick(null);
        assertEquals(0, adapter.expandedPosition);
        new ToggleClickListener(adapter, second, new android.widget.ImageView(activity), still, still, 1).onClick(null);
        assertEquals(1, adapter.expandedPosition);
        // A second tap on the open row closes it, and -1 marks that no row is open.
        new ToggleClickListener(adapter, second, new android.widget.ImageView(activity), still, still, 1).onClick(null);
        assertEquals(-1, adapter.expandedPosition);
    }

    /** A menu dialog shows its rows; a picked row goes to its listener and closes the menu, as cancel does. */
    @Test
    public void menuShowsItsRowsAndHandsBackThePick() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MenuView menu = new MenuView(activity);
        menu.items = Arrays.asList("拍照", "从相册选择");
        List<String> told = new ArrayList<>();
        menu.listener = new MenuListener() {
            @Override
            public void onClickItem(View view, int position, MenuView menuView) {
                told.add("item " + position);
            }

            @Override
            public void onClickCancel(View view, MenuView menuView) {
                told.add("cancel");
            }
        };
        // The dialog is shown, the looper idled and the list laid out before its rows are read.
        menu.getDialoger().show();
        idle();
        layout(menu.listView);
        assertEquals("拍照\n从相册选择\n", visibleText(menu.listView));
        // Position 1 with id 1 is the second row; its listener call is recorded as "item 1".
        menu.listView.performItemClick(menu.listView.getChildAt(1), 1, 1);
        menu.cancelView.performClick();
        assertEquals(Arrays.asList("item 1", "cancel"), told);
        // The item tap and the cancel tap both went to the listener, and the menu is no longer
        // showing.
        assertFalse(menu.getDialoger().isShowing());
    }

    /** The number pad lays out its keys and the delete key, and lays them out again from its recycled rows. */
    @Test
    public void keyboardGridKeepsItsTwoRowKinds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Keyboard keyboard = new Keyboard(activity);
        activity.setContentView(keyboard);
        layout(keyboard);
        ((android.widget.BaseAdapter) keyboard.getAdapter()).notifyDataSetChanged();
        layout(keyboard);
        // The expected layout is nine digit keys, then 删除, 0 and "." in that order.
        assertEquals("1\n2\n3\n4\n5\n6\n7\n8\n9\n删除\n0\n.\n", visibleText(keyboard));
    }

    /** A paged grid: ten items four a page make three pages, the last holding two, in the pager's columns. */
    @Test
    public void itemPagerSplitsTheGridIntoPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.sd.lib.viewpager.FGridViewPager pager = new com.sd.lib.viewpager.FGridViewPager(activity);
        List<String> keys = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        pager.gridAdapter = new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, keys);
        // The page size and item count are set on the pager's grid info by hand, with two columns.
        pager.gridInfo.itemCount = keys.size();
        pager.gridInfo.pageSize = 4;
        pager.spanCount = 2;
        app.ui2.ItemPagerAdapter pages = new app.ui2.ItemPagerAdapter(pager, 1);
        // Ten items at four per page give pages of 4, 4 and 2: three pages.
        assertEquals(3, pages.getCount());
        // Page 2 covers items 8 and 9, laid out in the pager's two columns.
        widget.DividerGridLayout last = (widget.DividerGridLayout) pages.instantiateItem(new android.widget.FrameLayout(activity), 2);
        assertEquals(2, last.spanCount);
        assertEquals("8\n9\n", visibleText(last));
    }

    /** On this Android M+ system without MIUI or EMUI: dark status-bar icons, and a transparent bar over the content. */
    @Test
    public void statusBarStrategiesChosenForTheSystem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.view.Window window = activity.getWindow();
        // The chosen strategy sets the light-status-bar flag, which gives dark icons on this
        // system.
        app.ui.compat.SystemDisplayStrategyFactory.strategy.adjust(window);
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // The second strategy makes the status bar transparent and lays content out beneath it.
        app.ui.compat.DisplayStrategyFactory.strategy.adjust(window);
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
    }

    /**
     * Puts the adapter in a vertical RecyclerView as the activity's content, then lays it out so
     * rows are bound.
     */
    static RecyclerView laidOut(Activity activity, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);
        return list;
    }

    /**
     * A RecyclerView binds only the rows it lays out, so this pass uses an exact 1080 px width and
     * lets the height grow to at most 4000 px.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * Depth-first search in child order for a TextView whose whole text equals the given text;
     * returns the first match, or null.
     */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
