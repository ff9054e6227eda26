/*
 * Exposes thirty views of a sign-in screen binding as final fields. For each of seven days there
 * is a LinearLayout plus text and integral TextViews; alongside them are back and clear
 * ImageViews, two Buttons, a SwitchButton, and further LinearLayouts and TextViews. The
 * constructor stores each passed view in the field of the same name after ViewDataBinding's setup,
 * so callers must pass views in exactly the parameter order.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.library.SwitchButton;

public abstract class SignInBinding extends ViewDataBinding {

    public final LinearLayout articleVoiceLayout;
    public final ImageView backButton;
    public final LinearLayout dayFiveLayout;
    /**
     * For each day the integral TextView comes before the text TextView in both fields and
     * parameters, while SignInBindingImpl gives the Txt id the lower slot; for day five that means
     * slot 19 for the integral view and 18 for the text view.
     */
    public final TextView dayFiveIntegral;
    public final TextView dayFiveText;
    public final LinearLayout dayFourLayout;
    public final TextView dayFourIntegral;
    public final TextView dayFourText;
    public final TextView signInDayNum;
    public final LinearLayout dayOneLayout;
    public final TextView dayOneIntegral;
    public final TextView dayOneText;
    public final LinearLayout daySevenLayout;
    public final TextView daySevenIntegral;
    public final TextView daySevenText;
    public final LinearLayout daySixLayout;
    public final TextView daySixIntegral;
    public final TextView daySixText;
    public final LinearLayout dayThreeLayout;
    public final TextView dayThreeIntegral;
    public final TextView dayThreeText;
    public final LinearLayout dayTwoLayout;
    public final TextView dayTwoIntegral;
    public final TextView dayTwoText;
    /**
     * goSignButton and signInSignButton are both Buttons, filled from slots 29 and 26 by
     * SignInBindingImpl.
     */
    public final Button goSignButton;
    public final ImageView goSignClear;
    public final LinearLayout goSignPopLayout;
    public final SwitchButton signInRemindSwitch;
    public final Button signInSignButton;
    public final TextView signInUserIntegral;

    /**
     * Days appear in the order five, four, one, seven, six, three, two, each as layout, integral,
     * text, with signInDayNum between four and one. Sixteen TextViews and nine LinearLayouts share
     * types, so a shifted argument compiles and binds the wrong view.
     */
    protected SignInBinding(Object component, View view, int localFieldCount
        , LinearLayout articleVoiceLayout
        , ImageView backButton
        , LinearLayout dayFiveLayout
        , TextView dayFiveIntegral
        , TextView dayFiveText
        , LinearLayout dayFourLayout
        , TextView dayFourIntegral
        , TextView dayFourText
        , TextView signInDayNum
        , LinearLayout dayOneLayout
        , TextView dayOneIntegral
        , TextView dayOneText
        , LinearLayout daySevenLayout
        , TextView daySevenIntegral
        , TextView daySevenText
        , LinearLayout daySixLayout
        , TextView daySixIntegral
        , TextView daySixText
        , LinearLayout dayThreeLayout
        , TextView dayThreeIntegral
        , TextView dayThreeText
        , LinearLayout dayTwoLayout
        , TextView dayTwoIntegral
        , TextView dayTwoText
        , Button goSignButton
        , ImageView goSignClear
        , LinearLayout goSignPopLayout
        , SwitchButton signInRemindSwitch
        , Button signInSignButton
        , TextView signInUserIntegral
        ) {
        // Only assignments follow; no view is touched, so a null argument leaves a null field.
        super(component, view, localFieldCount);
        this.articleVoiceLayout = articleVoiceLayout;
        this.backButton = backButton;
        this.dayFiveLayout = dayFiveLayout;
        this.dayFiveIntegral = dayFiveIntegral;
        this.dayFiveText = dayFiveText;
        this.dayFourLayout = dayFourLayout;
        this.dayFourIntegral = dayFourIntegral;
        this.dayFourText = dayFourText;
        this.signInDayNum = signInDayNum;
        this.dayOneLayout = dayOneLayout;
        this.dayOneIntegral = dayOneIntegral;
        this.dayOneText = dayOneText;
        this.daySevenLayout = daySevenLayout;
        this.daySevenIntegral = daySevenIntegral;
        this.daySevenText = daySevenText;
        this.daySixLayout = daySixLayout;
        this.daySixIntegral = daySixIntegral;
        this.daySixText = daySixText;
        this.dayThreeLayout = dayThreeLayout;
        this.dayThreeIntegral = dayThreeIntegral;
        this.dayThreeText = dayThreeText;
        this.dayTwoLayout = dayTwoLayout;
        this.dayTwoIntegral = dayTwoIntegral;
        this.dayTwoText = dayTwoText;
        this.goSignButton = goSignButton;
        this.goSignClear = goSignClear;
        this.goSignPopLayout = goSignPopLayout;
        this.signInRemindSwitch = signInRemindSwitch;
        this.signInSignButton = signInSignButton;
        this.signInUserIntegral = signInUserIntegral;
    }

}
