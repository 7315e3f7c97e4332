/*
 * Handles taps in the reader's settings popup. Each listener instance is bound to one control, and
 * its integer action picks the setting it changes: text alignment (left, justify-left or default),
 * font size down or up, line spacing down or up, or night or day mode. Each branch reads and
 * updates fields on the FolioActivity it was given and saves the new value through AppPreferences.
 * It then restyles the popup's labels and icons to mark the current choice and pushes the change
 * to the rendered pages with FolioActivity.sendJsToPages. Font size and line spacing are levels
 * from 0 to 4: guards skip taps past either end, and the button that would cross a bound is
 * disabled. The two mode branches instead save the reading position, store the flag, relaunch the
 * activity from its own intent and close the popup.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textview.MaterialTextView;

import app.audio.util.AppPreferences;
import app.reader.ColorRes;
import app.reader.DrawableIds;
import app.reader.ViewIds;

import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity;

/**
 * One listener class serves every control in the popup, so adding a control means adding a new
 * action number and a matching case in onClick.
 */
public final class ReaderConfigClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 left, 1 justify-left, 2 smaller font, 3 larger font, 4 less
     * line spacing, 5 more line spacing, 6 night mode, 7 day mode, 8 default alignment. Any other
     * value makes onClick throw.
     */
    public final int action;

    /**
     * Held as Object but cast to FolioActivity on every use, so passing any other type only fails,
     * with a ClassCastException, at the first click.
     */
    public final Object activity;

    /**
     * Stores both values without checks; the action is only validated when onClick reaches its
     * switch.
     */
    public ReaderConfigClickListener2(int action, Object activity)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                // Each alignment branch restyles all three alignment labels, so exactly one
                // carries colorPrimary and the other two revert to field_dark_color, whatever was
                // selected before. Here the left label is the chosen one.
                TextView defaultView =  ((MaterialTextView) FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_align_default));
                // findViewById returns null when the id is not found in the inflated config view.
                // Each lookup is checked so a missing control is skipped instead of throwing
                // inside the click.
                if (defaultView != null)
                {
                    defaultView.setTextColor(ContextCompat.getColor(((FolioActivity) this.activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                TextView leftView = ((MaterialTextView) FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_align_left));
                if (leftView != null)
                {
                    leftView.setTextColor(ContextCompat.getColor(((FolioActivity) this.activity).getApplicationContext(), ColorRes.colorPrimary));
                }
                TextView justifyView = ((MaterialTextView) FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_align_justify));
                if (justifyView != null)
                {
                    justifyView.setTextColor(ContextCompat.getColor(((FolioActivity) this.activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                // The default-alignment icon is marked by swapping its drawable rather than by
                // tinting, so every non-default branch must reset it to the plain image; only case
                // 8 sets the selected one.
                ImageButton defaultButton = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_align_default);
                if (defaultButton != null)
                {
                    defaultButton.setImageResource(DrawableIds.ic_format_align_default);
                }
                ImageButton leftButton = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_align_left);
                if (leftButton != null)
                {
                    // The chosen left icon is tinted with colorPrimary, the same colour given to
                    // its label above.
                    leftButton.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.colorPrimary));
                }
                ImageButton justifyBtn = null;
                // The unselected justify icon is tinted white in night mode and black otherwise,
                // so it matches the other inactive icons in the current theme.
                if (((FolioActivity) this.activity).isNightMode) {
                    justifyBtn = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                    if (justifyBtn != null)
                    {
                        justifyBtn.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.white));
                    }
                } else {
                    justifyBtn = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                    if (justifyBtn != null)
                    {
                        justifyBtn.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.black));
                    }
                }
                ((FolioActivity) this.activity).fontAlignment = "left";
                // The alignment string is saved first and then sent, unchanged, as the argument of
                // the page function onChangeTextAlign. Values used across the branches are left,
                // justify-left and default.
                AppPreferences.setBookAlignment(((FolioActivity) this.activity).getApplicationContext(), ((FolioActivity) this.activity).fontAlignment);
                // The function name passed here must match the one the pages handle, and the same
                // name is used by cases 1 and 8.
                FolioActivity.sendJsToPages((FolioActivity) this.activity, "onChangeTextAlign", ((FolioActivity) this.activity).fontAlignment);
                break;

            case 1:
                // Same pattern as case 0, with justify as the highlighted choice. The default and
                // left labels go back to field_dark_color.
                TextView defaultView2 = ((MaterialTextView) FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_align_default));
                if (defaultView2 != null)
                {
                    defaultView2.setTextColor(ContextCompat.getColor(((FolioActivity) this.activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                TextView leftView2 = ((MaterialTextView) FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_align_left));
                if (leftView2 != null)
                {
                    leftView2.setTextColor(ContextCompat.getColor(((FolioActivity) this.activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                TextView justifyView2 = ((MaterialTextView) FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_align_justify));
                if (justifyView2 != null)
                {
                    justifyView2.setTextColor(ContextCompat.getColor(((FolioActivity) this.activity).getApplicationContext(), ColorRes.colorPrimary));
                }
                ImageButton defaultButton2 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_align_default);
                if (defaultButton2 != null)
                {
                      // Reset to the plain drawable for the same reason as in case 0.
                      defaultButton2.setImageResource(DrawableIds.ic_format_align_default);
                }
                 // The chosen justify icon takes colorPrimary; in case 0 it received the theme
                 // tint instead.
                 ImageButton justifyBtn2 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                if (justifyBtn2 != null)
                {
                    justifyBtn2.setColorFilter(ContextCompat.getColor(((FolioActivity) this.activity).getApplicationContext(), ColorRes.colorPrimary));
                }
                ImageButton leftButton2 = null;
                 // The left icon is now the inactive one, so it gets white or black depending on
                 // the night flag.
                 if (((FolioActivity) this.activity).isNightMode) {
                    leftButton2 = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                    if (leftButton2 != null)
                    {
                        leftButton2.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.white));
                    }
                } else {
                    leftButton2 = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                    if (leftButton2 != null)
                    {
                        leftButton2.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.black));
                    }
                }
                ((FolioActivity) this.activity).fontAlignment = "justify-left";
                // The value stored and sent is the string justify-left rather than justify, so any
                // code reading this preference must expect that exact string.
                AppPreferences.setBookAlignment(((FolioActivity) this.activity).getApplicationContext(), ((FolioActivity) this.activity).fontAlignment);
                FolioActivity.sendJsToPages((FolioActivity) this.activity, "onChangeTextAlign", ((FolioActivity) this.activity).fontAlignment);
                break;

            case 2:
                // Level 0 is the floor, so a tap there does nothing at all; this guarantees the
                // decrement below never goes negative.
                if (((FolioActivity) this.activity).fontSizeLevel != 0) {
                    ((FolioActivity) this.activity).fontSizeLevel--;
                    // The application context is used for the preferences so no activity reference
                    // is held by the shared editor.
                    Context fontSizeContext = ((FolioActivity) this.activity).getApplicationContext();
                    // The shared preferences editor is created once and reused
                    if (AppPreferences.editor == null) {
                        // Builds the editor on the preferences file named after the package,
                        // opened in private mode, and stores it in the static
                        // AppPreferences.editor for later branches.
                        SharedPreferences.Editor editor = fontSizeContext.getSharedPreferences(fontSizeContext.getPackageName(), Context.MODE_PRIVATE).edit();
                        AppPreferences.editor = editor;
                    }
                    // apply queues the write and returns at once. The zero-based level is stored
                    // as an int under book_config_font_size.
                    AppPreferences.editor.putInt("book_config_font_size", ((FolioActivity) this.activity).fontSizeLevel).apply();
                    MaterialTextView txtFontSizeView = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_size);
                    if (txtFontSizeView != null)
                    {
                        // Levels are zero-based but shown one-based, so the label runs from 1 to
                        // 5; for example, dropping from level 3 to 2 displays 3.
                        txtFontSizeView.setText(String.valueOf(((FolioActivity) this.activity).fontSizeLevel + 1));
                    }

                    // Landing on 0 (for example a tap at level 1) locks the shrink button so the
                    // floor cannot be tapped again.
                    if (((FolioActivity) this.activity).fontSizeLevel == 0) {
                        ImageButton imgBtnFontSmall = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_small);
                        if (imgBtnFontSmall != null)
                        {
                            imgBtnFontSmall.setClickable(false);
                        }
                        // Clickable and enabled are both cleared on the shrink button, then the
                        // grey tint marks it visually inactive.
                        ImageButton imgBtnFontSmallEnabled = (FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_small));
                        if (imgBtnFontSmallEnabled != null)
                        {
                            imgBtnFontSmallEnabled.setEnabled(false);
                        }
                        ImageButton imageBtnFontSmallDisabled = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_small);
                        if (imageBtnFontSmallDisabled != null)
                        {
                            imageBtnFontSmallDisabled.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.grey_color));
                        }
                    } else if (((FolioActivity) this.activity).fontSizeLevel < 4) {
                        ImageButton fontBigImgBtn = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_big);
                        if (fontBigImgBtn != null)
                        {
                            fontBigImgBtn.setClickable(true);
                        }
                        ImageButton imgBtnFontBig = (FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_big));
                        if (imgBtnFontBig != null)
                        {
                            imgBtnFontBig.setEnabled(true);
                        }
                        // The restored tint follows the theme, white at night and black by day, so
                        // the grow button matches the other active icons.
                        if (((FolioActivity) this.activity).isNightMode) {
                            int color = ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.white);
                            ImageButton imageBtnFontSmall = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_big);
                            if (imageBtnFontSmall != null)
                            {
                                imageBtnFontSmall.setColorFilter(color);
                            }
                        } else {
                            int color2 = ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.black);
                            ImageButton imageBtnFontSmall2 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_big);
                            if (imageBtnFontSmall2 != null)
                            {
                                imageBtnFontSmall2.setColorFilter(color2);
                            }
                        }
                    }
                    // onChangeFontSize receives the zero-based level as text, not the shown value;
                    // for example, level 2 is sent as "2" while the label reads 3.
                    FolioActivity.sendJsToPages((FolioActivity) this.activity, "onChangeFontSize", String.valueOf(((FolioActivity) this.activity).fontSizeLevel));
                }
                break;

            case 3:
                // Level 4 is the ceiling, so taps there are ignored. Together with the guard in
                // case 2, this keeps the level within 0 to 4.
                if (((FolioActivity) this.activity).fontSizeLevel < 4) {
                    ((FolioActivity) this.activity).fontSizeLevel++;
                    Context fontSizeContext = ((FolioActivity) this.activity).getApplicationContext();
                    if (AppPreferences.editor == null) {
                        SharedPreferences.Editor editor = fontSizeContext.getSharedPreferences(fontSizeContext.getPackageName(), Context.MODE_PRIVATE).edit();
                        AppPreferences.editor = editor;
                    }
                    // Writes to the same key as case 2, so whichever branch ran last decides the
                    // stored size.
                    AppPreferences.editor.putInt("book_config_font_size", ((FolioActivity) this.activity).fontSizeLevel).apply();
                    MaterialTextView txtFontSizeView = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_size);
                    if (txtFontSizeView != null)
                    {
                        // Shown one-based, as in case 2; for example, going from 3 to 4 displays
                        // 5.
                        txtFontSizeView.setText(String.valueOf(((FolioActivity) this.activity).fontSizeLevel + 1));
                    }

                    // Reaching 4 (for example a tap at level 3) locks the grow button in the same
                    // three steps case 2 uses for the shrink button.
                    if (((FolioActivity) this.activity).fontSizeLevel >= 4) {
                        ImageButton imgBtnFontBig = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_big);
                        if (imgBtnFontBig != null)
                        {
                            imgBtnFontBig.setClickable(false);
                        }
                        ImageButton imageBtnFontSmall2 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_big);
                        if (imageBtnFontSmall2 != null)
                        {
                            imageBtnFontSmall2.setEnabled(false);
                        }
                        ImageButton imageBtnFontSmall3 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_big);
                        if (imageBtnFontSmall3 != null)
                        {
                            imageBtnFontSmall3.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()),ColorRes.grey_color));
                        }

                    } else if (((FolioActivity) this.activity).fontSizeLevel > 0) {
                        // After an increment the level is at least 1, so this branch runs on every
                        // step below 4. It unlocks the shrink button that case 2 locks at level 0
                        // and gives it the theme tint.
                        ImageButton imgBtnFontSmall = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_small);
                        if (imgBtnFontSmall != null)
                        {
                            imgBtnFontSmall.setClickable(true);
                        }
                        ImageButton imageBtnFontSmall4 = (FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_small));
                        if (imageBtnFontSmall4 != null)
                        {
                            imageBtnFontSmall4.setEnabled(true);
                        }
                        if (((FolioActivity) this.activity).isNightMode) {
                            int color3 = ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.white);
                            ImageButton imageBtnFontSmall5 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_small);
                            if (imageBtnFontSmall5 != null)
                            {
                                imageBtnFontSmall5.setColorFilter(color3);
                            }
                        } else {
                            int color4 = ContextCompat.getColor(((FolioActivity) this.activity).getApplicationContext(),  ColorRes.black);
                            ImageButton imageBtnFontSmall6 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_small);
                            if (imageBtnFontSmall6 != null)
                            {
                                imageBtnFontSmall6.setColorFilter(color4);
                            }
                        }
                    }
                    // Sends the new zero-based level to the pages through onChangeFontSize, as
                    // case 2 does.
                    FolioActivity.sendJsToPages((FolioActivity) this.activity, "onChangeFontSize", String.valueOf(((FolioActivity) this.activity).fontSizeLevel));
                }
                break;

            case 4:
                // Same floor rule as the font size: at level 0 the tap is ignored, so the level
                // never goes below zero.
                if (((FolioActivity) this.activity).lineSpacingLevel != 0) {
                    ((FolioActivity) this.activity).lineSpacingLevel--;
                    Context lineSpacingContext = ((FolioActivity) this.activity).getApplicationContext();
                    if (AppPreferences.editor == null) {
                        SharedPreferences.Editor editor = lineSpacingContext.getSharedPreferences(lineSpacingContext.getPackageName(), Context.MODE_PRIVATE).edit();
                        AppPreferences.editor = editor;
                    }
                    // The spacing level is stored under its own key, book_config_line_spacing,
                    // through the shared editor.
                    AppPreferences.editor.putInt("book_config_line_spacing", ((FolioActivity) this.activity).lineSpacingLevel).apply();
                    MaterialTextView textView = (FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_line_space));
                    if (textView != null)
                    {
                        // Displayed one-based like the font size, so levels 0 to 4 appear as 1 to
                        // 5.
                        textView.setText(String.valueOf(((FolioActivity) this.activity).lineSpacingLevel + 1));
                    }

                    // Dropping to 0 locks the less-spacing button: it is made unclickable,
                    // disabled and grey.
                    if (((FolioActivity) this.activity).lineSpacingLevel == 0) {
                        ImageButton imgBtnLineSpaceLess = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (imgBtnLineSpaceLess != null)
                        {
                            imgBtnLineSpaceLess.setClickable(false);
                        }
                        ImageButton imageBtnLineSpaceDisabled = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (imageBtnLineSpaceDisabled != null)
                        {
                            imageBtnLineSpaceDisabled.setEnabled(false);
                        }

                        ImageButton imageBtnLineSpaceColor = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (imageBtnLineSpaceColor != null)
                        {
                            imageBtnLineSpaceColor.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()),ColorRes.grey_color));
                        }

                    } else if (((FolioActivity) this.activity).lineSpacingLevel < 4) {
                        // After a decrement that does not reach 0, the level is between 1 and 3.
                        // The button restored here is the more-spacing one, which case 5 locks at
                        // level 4; stepping down always makes room to step up again.
                        ImageButton imgBtnLineSpaceLess2 = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (imgBtnLineSpaceLess2 != null)
                        {
                            imgBtnLineSpaceLess2.setClickable(true);
                        }
                        ImageButton imageBtnLineSpaceEnabled = (FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_more_line_space));
                        if (imageBtnLineSpaceEnabled != null)
                        {
                            imageBtnLineSpaceEnabled.setEnabled(true);
                        }
                        // The more-spacing icon gets the theme tint, white at night and black by
                        // day.
                        if (((FolioActivity) this.activity).isNightMode) {
                            int color5 = ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.white);
                            ImageButton imageBtnLineSpaceEnabled2 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_more_line_space);
                            if (imageBtnLineSpaceEnabled2 != null)
                            {
                                imageBtnLineSpaceEnabled2.setColorFilter(color5);
                            }
                        } else {
                            int color6 = ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()),ColorRes.black);
                            ImageButton imageBtnLineSpaceColor2 = FolioActivity.getReaderConfigViewStatic(((FolioActivity) this.activity)).findViewById(ViewIds.reader_config_img_btn_more_line_space);
                            if (imageBtnLineSpaceColor2 != null)
                            {
                                imageBtnLineSpaceColor2.setColorFilter(color6);
                            }
                        }
                    }
                    // onChangeLineSpace receives the zero-based spacing level as text.
                    FolioActivity.sendJsToPages((FolioActivity) this.activity, "onChangeLineSpace", String.valueOf(((FolioActivity) this.activity).lineSpacingLevel));
                }
                break;

            case 5:
                // Ceiling of 4, mirroring case 3; taps at the top are ignored.
                if (((FolioActivity) this.activity).lineSpacingLevel < 4) {
                    ((FolioActivity) this.activity).lineSpacingLevel++;
                    Context lineSpacingContext = ((FolioActivity) this.activity).getApplicationContext();
                    if (AppPreferences.editor == null) {
                        SharedPreferences.Editor editor = lineSpacingContext.getSharedPreferences(lineSpacingContext.getPackageName(), Context.MODE_PRIVATE).edit();
                        AppPreferences.editor = editor;
                    }
                    // Same key as case 4, so the two branches share one stored spacing value.
                    AppPreferences.editor.putInt("book_config_line_spacing", ((FolioActivity) this.activity).lineSpacingLevel).apply();
                    MaterialTextView textView2 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_line_space);
                    if (textView2 != null)
                    {
                        textView2.setText(String.valueOf(((FolioActivity) this.activity).lineSpacingLevel + 1));
                    }

                    // Reaching 4 locks the more-spacing button: unclickable, disabled and grey.
                    if (((FolioActivity) this.activity).lineSpacingLevel >= 4) {
                        ImageButton imgLineSpaceMore = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (imgLineSpaceMore != null)
                        {
                            imgLineSpaceMore.setClickable(false);
                        }
                        ImageButton imageBtnLineSpaceMoreEnabled = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (imageBtnLineSpaceMoreEnabled != null)
                        {
                            imageBtnLineSpaceMoreEnabled.setEnabled(false);
                        }

                        ImageButton imageBtnLineSpaceMoreDisable = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (imageBtnLineSpaceMoreDisable != null)
                        {
                            imageBtnLineSpaceMoreDisable.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.grey_color));
                        }

                    } else if (((FolioActivity) this.activity).lineSpacingLevel > 0) {

                        // After an increment the level is at least 1, so this runs on every step
                        // below 4 and unlocks the less-spacing button that case 4 locks at 0.
                        ImageButton imageBtnLineSpaceLess = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (imageBtnLineSpaceLess != null)
                        {
                            imageBtnLineSpaceLess.setClickable(true);
                        }
                        ImageButton imageBtnLineSpaceMoreColor = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (imageBtnLineSpaceMoreColor != null)
                        {
                            imageBtnLineSpaceMoreColor.setEnabled(true);
                        }
                        // Theme tint for the restored less-spacing icon, chosen from the night
                        // flag.
                        if (((FolioActivity) this.activity).isNightMode) {
                            int color7 = ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.white);
                            ImageButton imageBtnLineSpaceColor3 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                            if (imageBtnLineSpaceColor3 != null )
                            {
                                imageBtnLineSpaceColor3.setColorFilter(color7);
                            }
                        } else {
                            int color8 = ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.black);
                            ImageButton imageBtnLineSpaceLess3 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                            if (imageBtnLineSpaceLess3 != null) {
                                imageBtnLineSpaceLess3.setColorFilter(color8);
                            }
                        }
                    }
                    // Sends the new zero-based spacing level to the pages through
                    // onChangeLineSpace.
                    FolioActivity.sendJsToPages((FolioActivity) this.activity, "onChangeLineSpace", String.valueOf(((FolioActivity) this.activity).lineSpacingLevel));
                }
                break;

            case 6:
                // Acts only when night mode is off, so tapping it while already in night mode just
                // closes the popup below.
                if (!((FolioActivity) this.activity).isNightMode) {
                    // The reading position is stored before the flag changes and the activity is
                    // relaunched, so it is recorded while the current pages are still showing.
                    FolioActivity.storeLastReadLocators((FolioActivity) this.activity);
                    ((FolioActivity) this.activity).isNightMode = true;
                    Context nightModeContext = ((FolioActivity) this.activity).getApplicationContext();
                    if (AppPreferences.editor == null) {
                        SharedPreferences.Editor editor = nightModeContext.getSharedPreferences(nightModeContext.getPackageName(), Context.MODE_PRIVATE).edit();
                        AppPreferences.editor = editor;
                    }
                    // Saved under book_config_night_mode with apply, before the relaunch is
                    // requested.
                    AppPreferences.editor.putBoolean("book_config_night_mode", ((FolioActivity) this.activity).isNightMode).apply();
                    // Relaunches with the same intent, and so the same extras, that started this
                    // activity; this branch does not itself finish the current instance.
                    Intent intent = ((FolioActivity) this.activity).getIntent();
                    ((FolioActivity) this.activity).startActivity(intent);

                }
                ((FolioActivity) this.activity).popupWindow.dismiss();
                // The popup is dismissed whether or not the mode changed, because the dismiss call
                // sits outside the if block.
                break;

            case 7:
                // Mirror of case 6: it acts only while night mode is on and otherwise just closes
                // the popup.
                if (((FolioActivity) this.activity).isNightMode) {
                    // Saves the position before the flag flips, in the same order as case 6.
                    FolioActivity.storeLastReadLocators((FolioActivity) this.activity);
                    ((FolioActivity) this.activity).isNightMode = false;
                    Context dayModeContext = ((FolioActivity) this.activity).getApplicationContext();
                    if (AppPreferences.editor == null) {
                        SharedPreferences.Editor editor = dayModeContext.getSharedPreferences(dayModeContext.getPackageName(), Context.MODE_PRIVATE).edit();
                        AppPreferences.editor = editor;
                    }
                    // Writes false to the same key case 6 sets to true.
                    AppPreferences.editor.putBoolean("book_config_night_mode", ((FolioActivity) this.activity).isNightMode).apply();
                    // Relaunched from the current intent, as in case 6.
                    Intent intent2 = ((FolioActivity) this.activity).getIntent();
                    ((FolioActivity) this.activity).startActivity(intent2);

                }
                ((FolioActivity) this.activity).popupWindow.dismiss();
                // Dismissal again happens unconditionally before leaving the branch.
                break;

            case 8:
                // Default alignment: the default label becomes colorPrimary and the left and
                // justify labels go back to field_dark_color.
                TextView defaultViewDefault = (MaterialTextView) FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_align_default);
                if (defaultViewDefault != null)
                {
                    defaultViewDefault.setTextColor(ContextCompat.getColor(((FolioActivity) this.activity).getApplicationContext(), ColorRes.colorPrimary));
                }
                TextView leftViewDefault = (MaterialTextView) FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_align_left);
                if (leftViewDefault != null)
                {
                    leftViewDefault.setTextColor(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.field_dark_color));
                 }
                TextView justifyViewDefault = (MaterialTextView) FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_text_view_font_align_justify);
                if (justifyViewDefault != null)
                {
                    justifyViewDefault.setTextColor(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.field_dark_color));
                }
                // Only this branch shows the selected drawable on the default icon; cases 0 and 1
                // swap it back to the plain one.
                ImageButton defaultButton3 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_align_default);
                if (defaultButton3 != null)
                {
                    defaultButton3.setImageResource(DrawableIds.ic_format_align_default_selected);
                }

                // With neither left nor justify chosen, both icons get the theme tint: white in
                // night mode, black otherwise.
                if (((FolioActivity) this.activity).isNightMode) {
                    ImageButton leftButton3 = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                    if (leftButton3 != null)
                    {
                        leftButton3.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.white));
                    }
                    ImageButton justifyBtn3 = (FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_align_justify));
                     if (justifyBtn3 != null)
                    {
                        justifyBtn3.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.white));
                        }
                } else {
                    ImageButton leftButton4 = ((FolioActivity) this.activity).viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                    if (leftButton4 != null)
                    {
                        leftButton4.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.black));
                    }
                    ImageButton justifyBtn4 = FolioActivity.getReaderConfigViewStatic((FolioActivity) this.activity).findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                    if (justifyBtn4 != null)
                    {
                        justifyBtn4.setColorFilter(ContextCompat.getColor((((FolioActivity) this.activity).getApplicationContext()), ColorRes.black));
                    }
                }
                ((FolioActivity) this.activity).fontAlignment = "default";
                // The string default is saved and sent through onChangeTextAlign, just as cases 0
                // and 1 send their own values.
                AppPreferences.setBookAlignment(((FolioActivity) this.activity).getApplicationContext(), ((FolioActivity) this.activity).fontAlignment);
                FolioActivity.sendJsToPages((FolioActivity) this.activity, "onChangeTextAlign", ((FolioActivity) this.activity).fontAlignment);
                break;

            default:
                // throw null raises a NullPointerException, so a listener built with an action
                // outside 0 to 8 fails on its first click rather than doing nothing.
                throw null;
        }
    }
}
