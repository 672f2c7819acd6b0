/*
 * Shows the software renewal screen. A toolbar's back arrow closes the activity, and two buttons
 * are wired to register and cancel listeners. A WebView shows a page of renewal and payment
 * instructions and a price list, built locally as HTML. The page's body font size is read from
 * HehunSettings.fontSize only here in onCreate, so a later font change shows only when the screen
 * is opened again.
 */
package com.meldetra.bazihehun;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.meldetra.bazihehun.compat.HehunSettings;

public class RuanjianXuyong extends AppCompatActivity {
    /**
     * Both listeners are created during field initialisation with this activity passed in. They
     * are attached to the buttons in onCreate, once the views exist.
     */
    View.OnClickListener payClickListener = new RegisterClickListener(this);
    View.OnClickListener backClickListener = new CancelClickListener(this);
    private Button backButton;
    private Button payButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ruanjianxuyong);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_xuyong);
        setSupportActionBar(toolbar);
        // Lets the system choose this screen's orientation instead of fixing one.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener());
        backButton = (Button) findViewById(R.id.backBtn);
        payButton = (Button) findViewById(R.id.paynowBtn);
        backButton.setOnClickListener(backClickListener);
        payButton.setOnClickListener(payClickListener);
        // The page is built as one string. The stored font size, for example "14pt", is spliced
        // into the body style as it is. The background stays white here rather than following
        // HehunSettings.backgroundColor.
        String webText = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'></head><body bgcolor=#FFFFFF style='font-size:" + HehunSettings.fontSize + "'>";
        webText += "<font color='#114499'>　　如果您已经购买本软件，但还没有到期，出现这个提示，请与示例工作室联系，发来以下两条信息。<br>　　<font color='#FF0000'>一、软件机器码（点击本页面左下角的注册可看到）<br>　　二、购买人姓名（或付款日期）。<br></font>　　发送方式有：微信：WX00000000001，00000000002(添加任何一个即可)，QQ:100000001等，我们再给您注册码。<br>　　如果您换了手机，购买期限要超过半年，并且从购买之日起已超过半年。</font><br><br>";
        webText += "　　尊敬的用户，无论是30次免费试用期已过，或曾经付款注册期已到，如果要继续使用本软件，可给以下任何一个账号付款。付款后发来您的购买人姓名、软件名称、软件机器码，并注明付款到哪个帐号，几分钟内可收到注册码。<br><br>";
        webText += "<b>支付宝账号：pay@vendor.example</b><br>户名：张三<br><br>";
        webText += "<b>微信支付，微信号：WX00000000001，00000000002(添加任何一个即可)</b><br>微信名：示例工作室<br><br>";
        webText += "<b>PayPal账号：paypal@vendor.example</b><br>PayPal网站：https://www.paypal.com （适合中国大陆以外客户付款，将人民币价钱，按照当前汇率换算成美元支付）<br><br>";
        webText += "<b>农行卡帐号：<br>0000 0000 0000 0000 001</b><br>户名：张三<br>开户行：农行示例支行<br><br>";
        webText += "<b>建行龙卡：<br>0000 0000 0000 0000 002</b><br>户名：张三<br>开户行：建行示例支行<br><br>";
        webText += "<b>工商牡丹卡：<br>0000 0000 0000 0000 003</b><br>户名：张三<br>开户行：工行示例支行<br><br>";
        webText += "<b>软件价钱如下：</b><br>6年期：500元<br>3年期：300元<br>2年期：220元<br>1年期：120元<br><br>";
        webText += "</body></html>";
        WebView webViewXuyong = (WebView) findViewById(R.id.webViewRuanjianXuyong);
        // With a null base URL and an explicit utf-8 encoding, the string is loaded directly and
        // its Chinese text is decoded correctly.
        webViewXuyong.loadDataWithBaseURL(null, webText, "text/html", "utf-8", null);
    }
    /**
     * The toolbar back arrow only ends the activity, returning to the screen that started it.
     */
    class ToolbarBackListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
