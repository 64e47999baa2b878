/*
 * Draws a tooltip: a themed shape from the parent class with a single line of centred text on top.
 * It sizes itself from the text width plus padding, subject to a minimum size, and shifts itself
 * horizontally to stay within textBounds. When usesArrowShape is set, its bottom edge gets an
 * arrow offset the opposite way, so the arrow keeps pointing at the same spot. Scale, vertical
 * pivot and text alpha are applied at draw time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public final class TooltipDrawable extends ThemedDrawable implements TextDrawableCallback
{
	public CharSequence text;
	public int horizontalPadding;
	public int minWidth;
	public int minHeight;
	public int edgePadding;
	public boolean usesArrowShape;
	public int arrowSize;
	public int margin;
	public final Paint.FontMetrics fontMetrics;
	public final TextDrawableHelper textDrawableHelper;
	public final TextStateListener textStateListener;
	public final Rect textBounds;
	public float scaleX;
	public float scaleY;
	public float pivotYRatio;
	public float textAlpha;

	public final Context context;

	public TooltipDrawable(Context context, int defStyleRes) {
		super(context, null, 0, defStyleRes);
		this.fontMetrics = new Paint.FontMetrics();
		TextDrawableHelper textDrawableHelper = new TextDrawableHelper(this);
		this.textDrawableHelper = textDrawableHelper;
		this.textStateListener = new TextStateListener(this, 3);
		this.textBounds = new Rect();
		this.scaleX = 1.0f;
		this.scaleY = 1.0f;
		this.pivotYRatio = 0.5f;
		this.textAlpha = 1.0f;
		this.context = context;
		// The text paint's density follows the display so text measurements match the device.
		// Centre alignment lets draw pass the bounds' centre x directly.
		textDrawableHelper.textPaint.density = context.getResources().getDisplayMetrics().density;
		textDrawableHelper.textPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void draw(Canvas canvas)
	{
		// save and restore bracket the scale and translation so they do not carry over into later
		// drawing on the same canvas.
		canvas.save();
		float offsetX = computeOffsetX();
		// Lifts the content by arrowSize·(1−√2); with arrowSize 10 that is about −4.14 pixels.
		float offsetY = (float) ((-(Math.sqrt(2.0d) * this.arrowSize)) + this.arrowSize);
		float f = this.scaleX;
		float f2 = this.scaleY;
		float pivotX = getBounds().left + (getBounds().width() * 0.5f);
		// Scaling pivots on the horizontal centre and at pivotYRatio of the height, which defaults
		// to 0.5, the middle.
		float pivotY = getBounds().top + (getBounds().height() * this.pivotYRatio);
		canvas.scale(f, f2, pivotX, pivotY);
		canvas.translate(offsetX, offsetY);
		super.draw(canvas);
		if (this.text != null) {
			Rect bounds = getBounds();
			float centerY = bounds.centerY();
			TextDrawableHelper textDrawableHelper = this.textDrawableHelper;
			TextPaint textPaint = textDrawableHelper.textPaint;
			Paint.FontMetrics fontMetrics = this.fontMetrics;
			textPaint.getFontMetrics(fontMetrics);
			// Centres the glyphs vertically. Ascent is negative, so with centerY 50, ascent −12
			// and descent 4 the baseline is 50 + 4 = 54.
			int baseline = (int) (centerY - ((fontMetrics.descent + fontMetrics.ascent) / 2.0f));
			if (textDrawableHelper.textAppearance != null) {
				TextPaint textPaint2 = textDrawableHelper.textPaint;
				textPaint2.drawableState = getState();
				TextAppearance textAppearance = textDrawableHelper.textAppearance;
				TextPaint textPaint3 = textDrawableHelper.textPaint;
				FontProvider fontProvider = textDrawableHelper.fontProvider;
				textAppearance.updateDrawState(this.context, textPaint3, fontProvider);
				// Alpha is applied only when a text appearance is set; textAlpha 1.0 maps to 255
				// and 0.5 to 127.
				textPaint2.setAlpha((int) (this.textAlpha * 255.0f));
			}
			CharSequence charSequence = this.text;
			canvas.drawText(charSequence, 0, charSequence.length(), bounds.centerX(), baseline, textPaint);
		}
		canvas.restore();
	}

	@Override
	public int getIntrinsicHeight()
	{
		// Text size, not line height, is compared with minHeight, and the result is truncated to
		// int.
		return (int) Math.max(this.textDrawableHelper.textPaint.getTextSize(), this.minHeight);
	}

	@Override
	public int getIntrinsicWidth()
	{
		float textWidth;
		float f = this.horizontalPadding * 2;
		CharSequence charSequence = this.text;
		if (charSequence == null) {
			textWidth = 0.0f;
		}
		else {
			TextDrawableHelper textDrawableHelper = this.textDrawableHelper;
			textWidth = textDrawableHelper.measureText(charSequence.toString());
		}
		// For horizontalPadding 8 and text 40 wide this gives 56, unless minWidth is larger; null
		// text counts as zero width.
		return (int) Math.max(f + textWidth, this.minWidth);
	}

	@Override
	public void onBoundsChange(Rect rect)
	{
		super.onBoundsChange(rect);
		// The arrow edge is rebuilt only on bounds changes, because its offset depends on the
		// bounds width and on computeOffsetX.
		if (this.usesArrowShape) {
			ShapeAppearanceBuilder shapeAppearanceBuilder = this.drawableState.shapeAppearanceModel.toBuilder();
			shapeAppearanceBuilder.bottomEdge = createShapeAppearanceModel();
			setShapeAppearanceModel(shapeAppearanceBuilder.build());
		}
	}

	public final float computeOffsetX()
	{
		int offset;
		Rect rect = this.textBounds;
		// A negative right-side value means the drawable extends past the right of textBounds, and
		// it is returned as a leftward shift. For example, rect.right 100, bounds right 110,
		// margin 4 and edgePadding 2 give −16.
		if ((rect.right - getBounds().right) - this.margin - this.edgePadding < 0) {
			offset = (rect.right - getBounds().right) - this.margin - this.edgePadding;
		}
		else {
			// Otherwise a positive left-side value becomes a rightward shift, and zero or less
			// means no shift.
			if ((rect.left - getBounds().left) - this.margin + this.edgePadding <= 0) {
				return 0.0f;
			}
			offset = (rect.left - getBounds().left) - this.margin + this.edgePadding;
		}
		return offset;
	}

	public final ShapeAppearanceModel createShapeAppearanceModel()
	{
		float offsetX = -computeOffsetX();
		double width = getBounds().width();
		double d = this.arrowSize;
		// The arrow may move at most half of the width left over after the arrow's diagonal. Width
		// 100 and arrowSize 10 give about 42.93, so a drawable shift of −16 becomes an arrow
		// offset of 16, within that limit.
		float maxOffset = ((float) (width - (Math.sqrt(2.0d) * d))) / 2.0f;
		return new ShapeAppearanceModel(new ArcShape(this.arrowSize), Math.min(Math.max(offsetX, -maxOffset), maxOffset));
	}
}
