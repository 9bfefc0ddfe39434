/*
 * Builds a clickable button on a rounded-corner container. It reads text, text colour, border
 * colour and a size code from XML attributes, inflates a text view inside a padded container, and
 * styles both. Padding and text size follow the size code, and an unset text colour is picked from
 * the background's brightness. onDraw strokes a border in the border colour, or in the text colour
 * when the background is absent or fully transparent. The parent class then clips the corners.
 */
package com.jalvevan.carmaxowner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;

public class FlatRoundedButton extends RoundedCornerLayout {
    @BindView(R.id.text) TextView mTextView;
    @BindView(R.id.container) ViewGroup mContainer;

    /**
     * Zero means no colour was given. setText then replaces it with white or black, and onDraw
     * reuses it for the fallback border.
     */
    private int mTextColor;
    private CharSequence mText;
    private int mBorderColor;
    /**
     * Size code from the size attribute: 1 is medium, 2 is large, and 0 or any other value is
     * small.
     */
    private int mSize;
    private Paint mPaint;
    private AttributeSet mAttrs;

    public FlatRoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttrs = attrs;
        init();
    }

    /**
     * Strokes a 6-pixel outline along the canvas clip bounds, using the same corner radius as the
     * mask so the line follows the rounded edge.
     */
    private void drawBorder(Canvas canvas, int color) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        mPaint.setColor(color);
        canvas.drawRoundRect(new RectF(canvas.getClipBounds()), getCornerRadius(), getCornerRadius(), mPaint);
    }

    /**
     * Only a plain ColorDrawable background is measured. Any other background, or none, gives 0,
     * which setText treats as dark and answers with white text.
     */
    private float getLuminance() {
        float luminance = 0;
        if (getBackground() instanceof ColorDrawable) {
            // For a pure red background (255, 0, 0) this yields 0.299. For a mid grey (128, 128,
            // 128) it yields about 0.50.
            int color = ((ColorDrawable)getBackground()).getColor();
            // Perceived brightness of the background color, from 0 to 1
            luminance = (float)((Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114) / 255);
        }
        return luminance;
    }

    private void init() {
        // Without attributes the text stays null and the colours and size stay 0. The small size,
        // the luminance-based text colour and the transparent-background border rule then apply.
        if (mAttrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(mAttrs, R.styleable.FlatRoundedButton, 0, 0);
            try {
                // Each R.styleable.FlatRoundedButton_* index is that attribute's position in
                // R.styleable.FlatRoundedButton, as generated from attrs.xml.
                mText = array.getText(R.styleable.FlatRoundedButton_android_text);
                mTextColor = array.getColor(R.styleable.FlatRoundedButton_android_textColor, 0);
                mBorderColor = array.getColor(R.styleable.FlatRoundedButton_borderColor, 0);
                mSize = array.getInt(R.styleable.FlatRoundedButton_size, 0);
            } finally {
                array.recycle();
            }
        }

        mPaint = new Paint();

        // Get selectable background drawable
        int[] attrs = new int[] {
            R.attr.selectableItemBackground
        };
        // Sets the theme's selectableItemBackground as the foreground. This gives press feedback
        // over the content without replacing the background that getLuminance and onDraw inspect.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs);
        try {
            int drawableId = array.getResourceId(0, 0);
            setForeground(ResourcesCompat.getDrawable(getResources(), drawableId, getContext().getTheme()));
        } finally {
            array.recycle();
        }

        // Replaces the parent's 4dp default with 3dp. With no size yet this only stores the
        // radius, and onSizeChanged builds the mask later.
        setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        // The layout is added as children of this view. Binding must follow the inflation, and
        // setSize and setText must follow the binding because they use mContainer and mTextView.
        FlatRoundedButton.inflate(getContext(), R.layout.view_flat_rounded_button, this);
        ButterKnife.bind(this);
        setClickable(true);
        setSize();
        setText();
    }

    private void setSize() {
        // Horizontal padding is twice the vertical. For example, an 8px dimension gives 16px left
        // and right and 8px top and bottom. Text sizes are in sp, the default unit of
        // setTextSize(float).
        switch (mSize) {
            case 1: {
                int padding = (int) getResources().getDimension(R.dimen.flat_rounded_button_padding_medium);
                mContainer.setPadding(padding * 2, padding, padding * 2, padding);
                mTextView.setTextSize(14);
                break;
            }
            case 2: {
                int padding = (int) getResources().getDimension(R.dimen.flat_rounded_button_padding_large);
                mContainer.setPadding(padding * 2, padding, padding * 2, padding);
                mTextView.setTextSize(15);
                break;
            }
            // Unknown codes fall through to the small case.
            default:
            case 0: {
                int padding = (int) getResources().getDimension(R.dimen.flat_rounded_button_padding_small);
                mContainer.setPadding(padding * 2, padding, padding * 2, padding);
                mTextView.setTextSize(13);
                break;
            }

        }
    }

    private void setText() {
        mTextView.setText(mText);
        // A colour is chosen only when none was given: white below 0.6 brightness, black
        // otherwise. Red (0.299) gets white and white (1.0) gets black. The result is stored, so
        // the fallback border uses it too.
        if (mTextColor == 0) {
            if (getLuminance() < 0.6) {
                mTextColor = Color.WHITE;
            } else {
                mTextColor = Color.BLACK;
            }
        }
        mTextView.setTextColor(mTextColor);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A background whose getOpacity is TRANSPARENT counts as none. Any visible background
        // suppresses the fallback border, while an explicit border colour is always drawn.
        boolean draw = getBackground() == null || getBackground().getOpacity() == PixelFormat.TRANSPARENT;
        if (mBorderColor != 0) {
            drawBorder(canvas, mBorderColor);
        } else if (draw) {
            drawBorder(canvas, mTextColor);
        }
    }

    /**
     * Only the text changes here; the colour, size and border stay as init set them.
     */
    public void setButtonText(String text) {
        mText = text;
        mTextView.setText(text);
    }
}
