/*
 * Robolectric tests of the signed-in money screens: wallet and withdrawal, bank cards, bills,
 * vouchers and income. Each test signs in through signIn, then walks from screen to screen with
 * open, which is ShopApp.tap followed by ShopApp.follow. The text and count helpers accept either
 * an activity or a view. Dialogs and popups are read as the latest ones shown, through
 * ShadowDialog and the application shadow, so every step that opens one must come just before the
 * step that reads it. The server is stopped after every test.
 */
package com.zalmelia.xingbangke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.ShopApp;
import com.zalmelia.xingbangke.activity.MainActivity;
import com.zalmelia.xingbangke.activity.center.PostalActivity;
import com.zalmelia.xingbangke.activity.login.CertificationActivity;
import com.zalmelia.xingbangke.customview.HeaderBillLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/**
 * Money through the helper account 13700137001 of seed-money.json (the withdrawal row shows only
 * to helpers): withdrawal, bank cards, bills, vouchers and income.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * The withdrawal row appears only for this helper account; onlyHelpersSeeTheWithdrawalRow
     * shows that a plain account does not see it.
     */
    private static final String HELPER = "13700137001";

    @After
    public void stop() {
        ShopApp.stopServer();
    }

    // ---- withdrawal ----

    @Test
    public void withdrawalTakesTheAmountOffAndAppendsABill() throws Exception {
        MainActivity main = signIn(HELPER);
        Activity wallet = open(main, R.id.center_ll_balance);
        // The balance starts at 1000.00, and the 800.00 checked later follows from it.
        assertEquals("￥1000.00", text(wallet, R.id.wallet_tv_balance));
        assertEquals("可提现(元)", text(wallet, R.id.wallet_tv_postal_name));
        PostalActivity postal = open(wallet, R.id.wallet_ll_postal);
        assertEquals("1000.00", text(postal, R.id.postal_tv_money));
        assertEquals("中国工商银行", text(postal, R.id.postal_tv_bank));
        // The card number is masked down to its last four digits.
        assertEquals("**** **** ****6781", text(postal, R.id.postal_tv_bank_number));

        // 5000 is more than the balance, so the request is refused before any password dialog
        // opens; the next withdraw starts clean.
        withdraw(postal, "5000");
        assertEquals("余额不足", ShopApp.lastToast());
        withdraw(postal, "200");
        // A valid amount opens the pay-password dialog, and input() types the password and
        // confirms it.
        input("123456");
        assertEquals("提交成功，正在审核中", ShopApp.lastToast());
        // On success PostalActivity finishes, and the screen it started shows the withdrawal's
        // progress.
        assertTrue(postal.isFinishing());
        Activity progress = ShopApp.follow(postal);
        // The time text must begin with today's ISO date (year-month-day with dashes), the format
        // of LocalDate.toString.
        assertTrue(text(progress, R.id.postal_tv_time1).startsWith(LocalDate.now().toString()));
        assertEquals("银行处理中", text(progress, R.id.postal_tv_status2));

        wallet = open(main, R.id.center_ll_balance);
        // A fresh wallet reads 1000.00 - 200.00 = 800.00.
        assertEquals("￥800.00", text(wallet, R.id.wallet_tv_balance));
        Activity record = open(open(wallet, R.id.wallet_ll_postal), R.id.header_tv_right);
        List<String> shown = ShopApp.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("￥200.00", "提现中", "**** **** ****6781")));
        Activity bills = open(main, R.id.center_ll_bill);
        // Three seeded bills (billsFilteredByTheChosenDays counts 3) plus the new withdrawal give
        // 4 rows.
        assertEquals(4, count(bills, R.id.bill_lrv_list));
        shown = ShopApp.texts(bills.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("提现", "中国工商银行(6781)", "200.00")));
        assertFalse(shown.toString(), shown.contains("快递"));
    }

    @Test
    public void withdrawalMistakes() throws Exception {
        MainActivity main = signIn(HELPER);
        PostalActivity postal = open(open(main, R.id.center_ll_balance), R.id.wallet_ll_postal);
        // 50 is refused as below the minimum, while 100 is accepted below, so the minimum lies
        // above 50 and at most 100.
        withdraw(postal, "50");
        assertEquals("提现金额不满足最低提现要求", ShopApp.lastToast());
        // A lone decimal point is no amount.
        withdraw(postal, ".");
        assertEquals("请输入提现金额", ShopApp.lastToast());
        withdraw(postal, "100");
        // With a wrong password the screen stays open and the shown balance is unchanged.
        input("654321");
        assertEquals("支付密码错误", ShopApp.lastToast());
        assertFalse(postal.isFinishing());
        assertEquals("1000.00", text(postal, R.id.postal_tv_money));
    }

    @Test
    public void theFirstWithdrawalGoesToTheRealNameCheck() throws Exception {
        // This account has not passed the real-name check, so tapping withdraw starts
        // CertificationActivity instead of PostalActivity.
        MainActivity main = signIn("13700137002");
        Activity wallet = open(main, R.id.center_ll_balance);
        ShopApp.tap(wallet, R.id.wallet_ll_postal);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());
        // The amount is passed to CertificationActivity as a String extra, "300.00".
        assertEquals("300.00", next.getSerializableExtra("extras_value"));
    }

    @Test
    public void onlyHelpersSeeTheWithdrawalRow() throws Exception {
        MainActivity main = signIn("13800138000");
        Activity wallet = open(main, R.id.center_ll_balance);
        assertEquals("￥1000.00", text(wallet, R.id.wallet_tv_balance));
        // A non-helper still sees the balance, but the withdrawal row is GONE.
        assertEquals(View.GONE, wallet.findViewById(R.id.wallet_ll_postal).getVisibility());
    }

    // ---- bank cards ----

    @Test
    public void aNewCardShowsInTheWithdrawalPicker() throws Exception {
        MainActivity main = signIn(HELPER);
        PostalActivity postal = open(open(main, R.id.center_ll_balance), R.id.wallet_ll_postal);
        ShopApp.tap(postal, R.id.postal_ll_select_card);
        // With one saved card the picker has 2 rows: the card at 0 and the add-card entry at 1.
        RecyclerView picker = picker();
        assertEquals(2, picker.getAdapter().getItemCount());
        clickRow(picker, 1);
        Activity add = ShopApp.follow(postal);
        // The add-card screen shows the account holder's name already filled in.
        assertEquals("王星", text(add, R.id.back_tv_name));
        ((EditText) add.findViewById(R.id.back_et_card)).setText("6217000000123456786");
        ShopApp.tap(add, R.id.include_confirm);
        Activity details = ShopApp.follow(add);
        assertEquals("中国建设银行", text(details, R.id.details_tv_bank));
        assertEquals("**** **** ****6786", text(details, R.id.details_tv_bank_number));
        assertEquals("储蓄卡", text(details, R.id.details_tv_bank_status));
        // The details screen reuses the back_et_card field for the bank's reserved phone number.
        assertEquals("请输入银行预留手机号", ((EditText) details.findViewById(R.id.back_et_card)).getHint().toString());
        ((EditText) details.findViewById(R.id.back_et_card)).setText("13700137001");
        ShopApp.tap(details, R.id.include_confirm);
        // The SMS code is read from the server's sms map, keyed by phone number.
        input(ShopApp.server.sms.get("13700137001"));
        Activity success = ShopApp.follow(details);
        assertEquals("添加成功", text(success, R.id.success_tv_title));

        picker = picker();
        // After the add there are 3 rows, and row 1 is now the new card, as the bank and "尾号6786"
        // set on PostalActivity show.
        assertEquals(3, picker.getAdapter().getItemCount());
        clickRow(picker, 1);
        assertEquals("中国建设银行", text(postal, R.id.postal_tv_bank));
        assertEquals("尾号6786", text(postal, R.id.postal_tv_bank_status));
    }

    @Test
    public void cardMistakesAndTheSupportedBanks() throws Exception {
        MainActivity main = signIn(HELPER);
        PostalActivity postal = open(open(main, R.id.center_ll_balance), R.id.wallet_ll_postal);
        ShopApp.tap(postal, R.id.postal_ll_select_card);
        clickRow(picker(), 1);
        Activity add = ShopApp.follow(postal);
        EditText card = (EditText) add.findViewById(R.id.back_et_card);
        // This number differs only in its last digit from the one accepted further down, and it is
        // refused with "请输入正确的银行卡号".
        card.setText("6217000000123456781");
        ShopApp.tap(add, R.id.include_confirm);
        assertEquals("请输入正确的银行卡号", ShopApp.lastToast());
        // This number passes the format check but belongs to no known bank, so a different message
        // is shown.
        card.setText("4111111111111111");
        ShopApp.tap(add, R.id.include_confirm);
        assertEquals("不能识别该银行卡号", ShopApp.lastToast());
        Activity banks = open(add, R.id.back_iv_card_tip);
        // The card tip opens the supported-bank list, which has 5 rows.
        assertEquals(5, count(banks, R.id.support_lrv_List));

        card.setText("6217000000123456786");
        ShopApp.tap(add, R.id.include_confirm);
        Activity details = ShopApp.follow(add);
        ((EditText) details.findViewById(R.id.back_et_card)).setText("1370013700");
        ShopApp.tap(details, R.id.include_confirm);
        // The ten-digit number typed just above is refused as a phone number.
        assertEquals("请输入正确的手机号", ShopApp.lastToast());
        ((EditText) details.findViewById(R.id.back_et_card)).setText("13700137001");
        ShopApp.tap(details, R.id.include_confirm);
        // Picks a code that surely differs from the one sent: "111111" if the sent code is
        // "000000", otherwise "000000".
        input("000000".equals(ShopApp.server.sms.get("13700137001")) ? "111111" : "000000");
        assertEquals("验证码不正确", ShopApp.lastToast());
        // A wrong code ends on the failure screen, not on the success screen.
        assertEquals("添加失败", text(ShopApp.follow(details), R.id.fail_tv_title));
    }

    // ---- bills ----

    @Test
    public void billsFilteredByTheChosenDays() throws Exception {
        MainActivity main = signIn(HELPER);
        Activity bills = open(main, R.id.center_ll_bill);
        // Without a date range, the list holds 3 bills, and the header shows the first seven
        // characters of yesterday's ISO date, its year and month.
        assertEquals(3, count(bills, R.id.bill_lrv_list));
        assertEquals(LocalDate.now().minusDays(1).toString().substring(0, 7), text(header(bills), R.id.bill_header_tv_time));

        ShopApp.tap(bills, R.id.header_tv_right);
        // The request intent is kept before follow(), because the Robolectric shadow does not
        // deliver results on its own; receiveResult hands the picker's result back by hand.
        Intent request = shadowOf(bills).peekNextStartedActivityForResult().intent;
        Activity select = ShopApp.follow(bills);
        // The picker opens with a range running from seven days ago up to today.
        String start = LocalDate.now().minusDays(7).toString(), end = LocalDate.now().toString();
        assertEquals(start, text(select, R.id.time_tv_start));
        ShopApp.tap(select, R.id.include_confirm);
        shadowOf(bills).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        ShopApp.settle();
        assertEquals(1, count(bills, R.id.bill_lrv_list));
        assertEquals(start + "至" + end, text(header(bills), R.id.bill_header_tv_time));
        // For that range the header totals read "支出0.00   收入5.00", with three spaces in between,
        // and one bill remains.
        assertEquals("支出0.00   收入5.00", text(header(bills), R.id.bill_tv_income_pay1));
        assertTrue(ShopApp.texts(bills.getWindow().getDecorView()).contains("红包收入"));
    }

    @Test
    public void aStartAfterTheEndIsRefused() throws Exception {
        MainActivity main = signIn(HELPER);
        Activity bills = open(main, R.id.center_ll_bill);
        Activity select = open(bills, R.id.header_tv_right);
        String start = text(select, R.id.time_tv_start);
        ShopApp.tap(select, R.id.time_ll_start);
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_year);
        ((com.zalmelia.xingbangke.utils.iosselect.lib.WheelView) picker).setCurrentItem(LocalDate.now().getYear() + 1 - 1900);
        ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_btn_submit).performClick();
        ShopApp.settle();
        // A start after the end is refused with a toast, and the start field keeps its earlier
        // value.
        assertEquals("开始时间不能大于结束时间", ShopApp.lastToast());
        assertEquals(start, text(select, R.id.time_tv_start));
    }

    // ---- vouchers and income ----

    @Test
    public void vouchersInTwoTabs() throws Exception {
        MainActivity main = signIn(HELPER);
        Activity vouchers = open(main, R.id.center_ll_integral);
        // The balance 120.00 equals 140.00 gained minus 20.00 spent.
        assertEquals("120.00", text(vouchers, R.id.integral_tv_score));
        assertEquals("代金券获取140.00", text(vouchers, R.id.integral_tv_get));
        assertEquals("代金券支出20.00", text(vouchers, R.id.integral_tv_pay));
        assertEquals(2, count(vouchers, R.id.integral_lrv_list));
        // The spending tab leaves one row, the order deduction of -20.00.
        vouchers.findViewById(R.id.integral_tv_pay).performClick();
        ShopApp.settle();
        assertEquals(1, count(vouchers, R.id.integral_lrv_list));
        assertTrue(ShopApp.texts(vouchers.getWindow().getDecorView()).containsAll(List.of("订单抵扣", "-20.00")));
    }

    @Test
    public void incomeByTabAndTime() throws Exception {
        MainActivity main = signIn(HELPER);
        // The today screen and the total screen are the same kind of screen with different labels
        // and sums.
        Activity today = open(main, R.id.center_ll_today);
        assertEquals("今日收入", text(today, R.id.money_tv_today_text));
        assertEquals("2.00", text(today, R.id.money_tv_today));
        assertEquals(1, count(page(today, 0), R.id.order_lrv));

        Activity income = open(main, R.id.center_ll_total);
        assertEquals("累计收入", text(income, R.id.money_tv_today_text));
        assertEquals("24.50", text(income, R.id.money_tv_today));
        assertEquals(5, count(page(income, 0), R.id.order_lrv));
        // Filter entry 0 ("近一周") cuts the total from 5 rows and 24.50 down to 2 rows and 3.50, and
        // also retitles the header button.
        filter(income, 0);
        assertEquals("近一周", text(income, R.id.header_tv_right));
        assertEquals(2, count(page(income, 0), R.id.order_lrv));
        assertEquals("3.50", text(income, R.id.money_tv_today));

        ShopApp.tap(income, R.id.money_tv_package);
        assertEquals(2, count(page(income, 1), R.id.order_lrv));
        // The filter applies to the tab on screen: entry 2 leaves 1 row on page 1 and a sum of
        // 2.00.
        filter(income, 2);
        assertEquals(1, count(page(income, 1), R.id.order_lrv));
        assertEquals("2.00", text(income, R.id.money_tv_today));
    }

    @Test
    public void timeFilterStillAppliesAfterPagingAway() throws Exception {
        MainActivity main = signIn(HELPER);
        Activity income = open(main, R.id.center_ll_total);
        // One page at a time: the first page leaves the pager's reach and comes back.
        ShopApp.tap(income, R.id.money_tv_package);
        ShopApp.tap(income, R.id.money_tv_ad);
        ShopApp.tap(income, R.id.money_tv_package);
        ShopApp.tap(income, R.id.money_tv_all);
        // Page 0 is back to its full 5 rows; the filter that follows must then reach the page that
        // was rebuilt.
        assertEquals(5, count(page(income, 0), R.id.order_lrv));
        filter(income, 0);
        assertEquals(2, count(page(income, 0), R.id.order_lrv));
    }

    // ---- helpers ----

    /** The app started and signed in as that account. */
    private static MainActivity signIn(String phone) throws Exception {
        MainActivity main = ShopApp.startApp();
        // Every seed account used here signs in with the same password.
        ShopApp.login(main, phone, "123456");
        return main;
    }

    private static <T extends Activity> T open(Activity from, int id) throws Exception {
        ShopApp.tap(from, id);
        return ShopApp.follow(from);
    }

    private static String text(Object screen, int id) {
        // Accepts an activity or a view, so it can read inside list headers and pages as well.
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static int count(Object screen, int id) {
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
        // Counts the inner adapter, leaving out LRecyclerView's header and footer rows.
        return ((LRecyclerViewAdapter) ((LRecyclerView) view).getAdapter()).getInnerAdapter().getItemCount();
    }

    /** MyBillActivity's list header (HeaderBillLayout): the month or the chosen days and their totals. */
    private static View header(Activity bills) {
        RecyclerView list = (RecyclerView) bills.findViewById(R.id.bill_lrv_list);
        // Only rows already laid out are searched; the header is the child that is a
        // HeaderBillLayout.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof HeaderBillLayout) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no bill header");
    }

    private static void withdraw(Activity postal, String amount) {
        ((EditText) postal.findViewById(R.id.postal_et_money)).setText(amount);
        // The amount is only typed and confirmed; any dialog that follows is handled by the
        // caller.
        ShopApp.tap(postal, R.id.include_confirm);
    }

    /** Types into the input dialog shown last (pay password, SMS code) and confirms. */
    private static void input(String text) {
        // Works for any dialog that has du_et_input and du_tv_right, whether pay password or SMS
        // code.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.du_et_input)).setText(text);
        dialog.findViewById(R.id.du_tv_right).performClick();
        ShopApp.settle();
    }

    /** The card picker shown last (DialogUtils.selectPayWay), laid out. */
    private static RecyclerView picker() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = (RecyclerView) popup.getContentView().findViewById(R.id.du_rv_list);
        // The popup's list is measured and laid out by hand at 1080 wide and up to 1920 tall.
        // Without that it has no view holders, and clickRow would find none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static void clickRow(RecyclerView list, int row) {
        // findViewHolderForAdapterPosition returns only rows that are laid out, which picker() has
        // just done.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShopApp.settle();
    }

    /** The view of MoneyActivity's page i (a MoneyFragment). */
    private static View page(Activity income, int i) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) income.findViewById(R.id.money_view_pager);
        // Relies on the adapter's getItem(i) returning the fragment that is on screen, since its
        // view is read.
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Picks entry i of MoneyActivity's time filter (近一周, 近一个月, 近半年, 近一年). */
    private static void filter(Activity income, int i) {
        // The header's right button opens the time-filter popup; the chosen wheel index is
        // confirmed with btnSubmit1.
        ShopApp.tap(income, R.id.header_tv_right);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((com.zalmelia.xingbangke.utils.iosselect.lib.WheelView) picker.findViewById(R.id.select_wheelview)).setCurrentItem(i);
        picker.findViewById(R.id.btnSubmit1).performClick();
        ShopApp.settle();
    }
}
