package com.belvoro.huojiaserver.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvoro.huojiaserver.MyApplication;
import com.belvoro.huojiaserver.activity.OtherLoginActivity;
import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Helpers shared by every screen: loading dialog, toasts for failed requests, the session check
 * of responses, input checks, formats, view sizes and image files.
 */
public class UtilBox {

    private static final String TAG = "huojiaserver";

    /** Money: always two decimals, e.g. 12 → "12.00". */
    public static final DecimalFormat ddf2 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    static {
        ddf2.setRoundingMode(RoundingMode.HALF_UP);
    }

    /** Day only, e.g. the settlement (payment) date. */
    public static final SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /** Day and time to the minute, e.g. load and unload times. */
    public static final SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private static ProgressDialog progressDialog;
    private static long lastClickTime;

    /** Name of the app's SharedPreferences file. */
    public static String getProjectName() {
        return "huojiaserver";
    }

    public static void Log(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }

    /** Toast for a request that failed on the network side (okhttp onError). */
    public static void TER(Context context) {
        ToastUtils.showToast(context, "网络异常，请稍后重试");
    }

    // ---------------------------------------------------------------- loading dialog

    /** Shows the modal loading dialog; an empty message shows "加载中...". */
    public static void showDialog(Context context, String msg) {
        dismissDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /** Closes the loading dialog if one is showing; safe to call at any time. */
    public static void dismissDialog() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // Its activity is already gone.
            }
            progressDialog = null;
        }
    }

    // ---------------------------------------------------------------- session

    /**
     * Whether a response may be used: true for an ordinary body. For the session markers it ends
     * the session and returns false: {@link MyUrl#ERROR_CODE} (logged in elsewhere or the session
     * is gone) clears the login and opens LoginActivity; {@link MyUrl#ERROR_CODE2} (account
     * frozen) opens OtherLoginActivity with the frozen title. A null body is not usable either.
     */
    public static boolean isLogout(Context context, String response) {
        if (response == null) {
            return false;
        }
        if (MyUrl.ERROR_CODE.equals(response)) {
            EventBus.getDefault().post(EVETAG.MUSIC_STOP);
            MyApplication.state = 0;
            SharedPreferenceUtil.SaveData("userId", "");
            SharedPreferenceUtil.SaveData("Ustate", 0);
            context.startActivity(new Intent(context, LoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return false;
        }
        if (MyUrl.ERROR_CODE2.equals(response)) {
            context.startActivity(new Intent(context, OtherLoginActivity.class)
                    .putExtra("title", "您的账号已冻结")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return false;
        }
        return true;
    }

    /** True when called again within a second of the last accepted click. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    // ---------------------------------------------------------------- input checks

    /** Mainland mobile number: 11 digits, starting with 13–19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * Licence plate: province abbreviation, a letter, then 5 letters/digits (6 for new-energy
     * plates), the last may be 挂/学/警. Letters in either case (the caller upper-cases later).
     */
    public static boolean isCarnumberNO(String carNumber) {
        return carNumber != null && Pattern.matches(
                "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Za-z]"
                        + "([A-Za-z0-9]{4}[A-Za-z0-9挂学警]|[A-Za-z0-9]{6})$", carNumber);
    }

    private static final String[] ID_AREA_CODES = {"11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51",
            "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91"};
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * Resident ID card number (18 characters): 17 digits and a check character (digit or X/x),
     * a known province code, a real birth date not in the future and after 1900, and the
     * ISO 7064 MOD 11-2 check character.
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        if (idCard == null || !Pattern.matches("^\\d{17}[\\dXx]$", idCard)) {
            return false;
        }
        boolean areaKnown = false;
        for (String code : ID_AREA_CODES) {
            if (idCard.startsWith(code)) {
                areaKnown = true;
                break;
            }
        }
        if (!areaKnown) {
            return false;
        }
        SimpleDateFormat birthFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        birthFormat.setLenient(false);
        Date birth = birthFormat.parse(idCard.substring(6, 14), new ParsePosition(0));
        if (birth == null || birth.after(new Date()) || birth.before(birthFormat.parse("19000101"))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * Money input: at most two decimals; with maxIntegerDigits also at most that many digits
     * before the point.
     */
    public static void setTwoPoint(EditText editText, int maxIntegerDigits) {
        editText.addTextChangedListener(new DecimalInputTextWatcher(editText, maxIntegerDigits, 2));
    }

    public static void setTwoPoint(EditText editText) {
        setTwoPoint(editText, Integer.MAX_VALUE);
    }

    // ---------------------------------------------------------------- text and dates

    /** Epoch milliseconds as text in the given pattern. */
    public static String getDataStr(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** Epoch milliseconds given as a numeric string; "" when empty or not a number. */
    public static String getDataStr(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return getDataStr(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Whether the text reads as a number, as Double.valueOf reads it. */
    public static boolean isNumber(String text) {
        try {
            Double.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A remark for display: null becomes "". */
    public static String formatNum2(String text) {
        return text == null ? "" : text;
    }

    /** How often sub occurs in str (0 for null or empty). */
    public static int countStr(String str, String sub) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int index = str.indexOf(sub);
        while (index >= 0) {
            count++;
            index = str.indexOf(sub, index + sub.length());
        }
        return count;
    }

    /** Shows an HTML fragment from the server; images are scaled to the page width. */
    public static void showInfo(WebView webView, String html) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    // ---------------------------------------------------------------- system

    /** Opens the dialer with the number filled in (the user places the call). */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Hides the soft keyboard of the focused view. */
    public static void hintKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The app's folder of the given name (created if missing), on external storage when there is one. */
    public static String getPath(Context context, String name) {
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    // ---------------------------------------------------------------- sizes

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the activity's display in pixels. */
    public static int getWindowHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Square grid cell: (screen width - margins) * scale for both sides, e.g. three pictures a
     * row with scale 0.333.
     */
    public static void setViewWidthHeight(Context context, ImageView view, int margins, float scale) {
        int size = (int) ((getWidth(context) - margins) * scale);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    /** Tabs take equal shares of the width, with the given margins (dp) left and right of each. */
    public static void setTabLayoutIndicator(TabLayout tabs, int leftDip, int rightDip) {
        if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        float density = tabs.getResources().getDisplayMetrics().density;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = (int) (leftDip * density);
            params.rightMargin = (int) (rightDip * density);
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }

    // ---------------------------------------------------------------- images

    /** Draws a QR code of content into the image view. */
    public static void createQRCode(Context context, ImageView imageView, String content) {
        int size = imageView.getWidth() > 0 ? imageView.getWidth() : getWidth(context) / 2;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
            imageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Log("二维码生成失败: " + e);
        }
    }

    /** Writes the bitmap as a JPEG to path and returns the file. */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            Log("保存图片失败: " + e);
        }
        return file;
    }

    /** Draws the laid-out view into a JPEG in the app's "pic" folder and returns the file. */
    public static File saveViewToImage(Context context, LinearLayout view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return saveBitmapFile(bitmap, getPath(context, "pic") + File.separator + "share_" + System.currentTimeMillis() + ".jpg");
    }
}
