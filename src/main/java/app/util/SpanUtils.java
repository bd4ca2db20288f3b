/*
 * Builds styled text in a SpannableStringBuilder, one segment at a time, through a fluent builder.
 * SpanUtils.of starts a SpanBuilder holding the first text, and the style setters only record
 * pending settings in fields. append writes the current text with its pending styles and then
 * makes the new text current; create writes the last segment and returns the result. Every setter
 * therefore styles the most recent text given to of or append, and flush clears each setting it
 * applies so that style is not repeated on the next segment. For example, of("Hi
 * ").setBold().append("there").setUnderline().create() makes characters 0 to 3 bold and 3 to 8
 * underlined.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpanUtils {

    private SpanUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return a span builder starting with the given text.
     *
     * @param text The text.
     * @return the span builder
     */
    public static SpanBuilder of(@NonNull final CharSequence text) {
        return new SpanBuilder(text);
    }

    /**
     * The span builder.
     */
    public static class SpanBuilder {
        /**
         * text is the segment waiting to be flushed; builder collects every flushed segment and is
         * the object create returns.
         */
        private CharSequence           text;
        private SpannableStringBuilder builder;

        /**
         * Flags passed to most setSpan calls; flush resets them to SPAN_EXCLUSIVE_EXCLUSIVE after
         * each segment.
         */
        private int   spanFlags;
        private int   foregroundColor;
        private int   backgroundColor;
        private int   quoteColor;
        /**
         * relativeSize and scaleX use -1 to mean unset, and flush checks for that value before
         * adding a span.
         */
        private float relativeSize;
        private float scaleX;

        private boolean strikethroughEnabled;
        private boolean underlineEnabled;
        private boolean superscriptEnabled;
        private boolean subscriptEnabled;
        private boolean boldEnabled;
        private boolean italicEnabled;
        private boolean boldItalicEnabled;

        private String              typeface;
        private Layout.Alignment    alignment;
        private Bitmap              bitmap;
        /**
         * The has* flags record which image source was given, because flush adds at most one image
         * per segment.
         */
        private boolean             hasBitmap;
        private Drawable            drawable;
        private boolean             hasDrawable;
        private Uri                 uri;
        private boolean             hasUri;
        @DrawableRes
        private int                 resId;
        private boolean             hasResId;
        private ClickableSpan       clickSpan;
        private String              url;
        private float               blurRadius;
        private BlurMaskFilter.Blur blurStyle;
        private boolean             hasBlur;

        private boolean hasLeadingMargin;
        private int     leadingMarginFirst;
        private int     leadingMarginRest;

        private boolean hasBullet;
        private int     bulletGap;
        private int     bulletColor;

        /**
         * Sentinel that marks the three colour fields as having no colour chosen. flush skips any
         * colour equal to it, so this exact ARGB value cannot be applied as a colour.
         */
        private int unsetColor = 0x12000000;

        /**
         * The builder starts empty, so the first flush places this text at index 0.
         */
        private SpanBuilder(@NonNull final CharSequence text) {
            this.text = text;
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = unsetColor;
            backgroundColor = unsetColor;
            quoteColor = unsetColor;
            relativeSize = -1;
            scaleX = -1;
            builder = new SpannableStringBuilder();
        }

        /**
         * Applies only to the current segment, because flush restores the default flags
         * afterwards. Quote and bullet spans do not use these flags.
         */
        public SpanBuilder setSpanFlags(int flags) {
            spanFlags = flags;
            return this;
        }

        public SpanBuilder setForegroundColor(@ColorInt int color) {
            foregroundColor = color;
            return this;
        }

        public SpanBuilder setBackgroundColor(@ColorInt int color) {
            backgroundColor = color;
            return this;
        }

        /**
         * first is the indent for the first line of each paragraph in the segment and rest is the
         * indent for the following lines, in pixels as LeadingMarginSpan.Standard takes them.
         */
        public SpanBuilder setLeadingMargin(int first, int rest) {
            hasLeadingMargin = true;
            leadingMarginFirst = first;
            leadingMarginRest = rest;
            return this;
        }

        public SpanBuilder setQuoteColor(@ColorInt int color) {
            quoteColor = color;
            return this;
        }

        public SpanBuilder setBullet(int gapWidth, int color) {
            hasBullet = true;
            bulletGap = gapWidth;
            bulletColor = color;
            return this;
        }

        /**
         * proportion multiplies the current text size; for example, 1.5f makes the segment half
         * again as large. Passing -1 is read as unset.
         */
        public SpanBuilder setRelativeSize(float proportion) {
            relativeSize = proportion;
            return this;
        }

        public SpanBuilder setScaleX(float proportion) {
            scaleX = proportion;
            return this;
        }

        public SpanBuilder setTypeface(@Nullable String typeface) {
            this.typeface = typeface;
            return this;
        }

        public SpanBuilder setAlignment(@Nullable Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        public SpanBuilder setBlur(float radius, BlurMaskFilter.Blur style) {
            blurRadius = radius;
            blurStyle = style;
            hasBlur = true;
            return this;
        }

        /**
         * The URL becomes a URLSpan, which opens it with a view intent when clicked in a TextView
         * that has a link movement method.
         */
        public SpanBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        public SpanBuilder setBold() {
            boldEnabled = true;
            return this;
        }

        public SpanBuilder setItalic() {
            italicEnabled = true;
            return this;
        }

        /**
         * setBold and setItalic together add two StyleSpans, while setBoldItalic adds a single
         * BOLD_ITALIC span.
         */
        public SpanBuilder setBoldItalic() {
            boldItalicEnabled = true;
            return this;
        }

        public SpanBuilder setSuperscript() {
            superscriptEnabled = true;
            return this;
        }

        public SpanBuilder setSubscript() {
            subscriptEnabled = true;
            return this;
        }

        public SpanBuilder setUnderline() {
            underlineEnabled = true;
            return this;
        }

        public SpanBuilder setStrikethrough() {
            strikethroughEnabled = true;
            return this;
        }

        public SpanBuilder setBitmap(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            hasBitmap = true;
            return this;
        }

        public SpanBuilder setDrawable(@NonNull Drawable drawable) {
            this.drawable = drawable;
            hasDrawable = true;
            return this;
        }

        public SpanBuilder setUri(@NonNull Uri uri) {
            this.uri = uri;
            hasUri = true;
            return this;
        }

        public SpanBuilder setResourceId(@DrawableRes int resId) {
            this.resId = resId;
            hasResId = true;
            return this;
        }

        public SpanBuilder setClickSpan(@NonNull ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        /**
         * Flushing first binds the pending styles to the previous text before the new text
         * replaces it, so setters called after append style the new text.
         */
        public SpanBuilder append(@NonNull CharSequence text) {
            flush();
            this.text = text;
            return this;
        }

        /**
         * Flushes the final segment and returns the builder field itself, not a copy.
         */
        public SpannableStringBuilder create() {
            flush();
            return builder;
        }

        private void flush() {
            // start and end bracket the characters just appended. With 6 characters already
            // present and "world" appended, they are 6 and 11, so each span covers only this
            // segment.
            int start = builder.length();
            builder.append(text);
            int end = builder.length();

            if (foregroundColor != unsetColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = unsetColor;
            }
            if (backgroundColor != unsetColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = unsetColor;
            }
            if (hasLeadingMargin) {
                builder.setSpan(new LeadingMarginSpan.Standard(leadingMarginFirst, leadingMarginRest), start, end, spanFlags);
                hasLeadingMargin = false;
            }

            if (quoteColor != unsetColor) {
                // Quote and bullet are paragraph styles and are set with flags 0 instead of
                // spanFlags.
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetColor;
            }

            if (hasBullet) {
                builder.setSpan(new BulletSpan(bulletGap, bulletColor), start, end, 0);
                hasBullet = false;
            }

            if (relativeSize != -1) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }

            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }

            if (strikethroughEnabled) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethroughEnabled = false;
            }

            if (underlineEnabled) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underlineEnabled = false;
            }

            if (superscriptEnabled) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscriptEnabled = false;
            }

            if (subscriptEnabled) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscriptEnabled = false;
            }

            if (boldEnabled) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                boldEnabled = false;
            }

            if (italicEnabled) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italicEnabled = false;
            }

            if (boldItalicEnabled) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalicEnabled = false;
            }

            if (typeface != null) {
                builder.setSpan(new TypefaceSpan(typeface), start, end, spanFlags);
                typeface = null;
            }

            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }

            // At most one image span is added per segment, chosen in the order bitmap, drawable,
            // uri, then resource id, and only the chosen source's fields are cleared. The image is
            // drawn in place of the segment's characters, so those characters are not shown.
            if (hasBitmap || hasDrawable || hasUri || hasResId) {
                if (hasBitmap) {
                    // Bitmap, uri and resource images take their Context from AppContextUtil; a
                    // Drawable is drawn with the bounds it already has.
                    builder.setSpan(new ImageSpan(AppContextUtil.getContext(), bitmap), start, end, spanFlags);
                    bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    builder.setSpan(new ImageSpan(drawable), start, end, spanFlags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    builder.setSpan(new ImageSpan(AppContextUtil.getContext(), uri), start, end, spanFlags);
                    uri = null;
                    hasUri = false;
                } else {
                    builder.setSpan(new ImageSpan(AppContextUtil.getContext(), resId), start, end, spanFlags);
                    resId = 0;
                    hasResId = false;
                }
            }

            // The caller's ClickableSpan object is attached as it is. Clicks reach it only if the
            // TextView has a movement method such as LinkMovementMethod.
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, spanFlags);
                clickSpan = null;
            }

            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }

            if (hasBlur) {
                // Only hasBlur is cleared; blurRadius and blurStyle keep their values until the
                // next setBlur overwrites them.
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                hasBlur = false;
            }

            // Restoring the default flags here is what limits setSpanFlags to a single segment.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }
}
