/*
 * Builds and manages a small top-right dialog for choosing annotation color, stroke width and
 * shape, and for turning annotation on or off. The constructor inflates the layout and wires its
 * buttons. show() copies the stored settings into the views, and applySettings reads them back and
 * reports to the PaintListener set through setCallback. The two tables map button view ids to
 * values and are scanned in both directions.
 */
package com.prinovik.android.vuemagic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;

public final class AnnotationSettingHelper
{
	/**
	 * Pairs of button view id and color. When more than one button is selected, the first match in
	 * this order wins.
	 */
	static final int[][] annotationColors = 
	{
		{ViewIds.buttonColor1, Color.BLACK},
		{ViewIds.buttonColor2, Color.YELLOW},
		{ViewIds.buttonColor3, Color.RED},
		{ViewIds.buttonColor4, Color.BLUE},
	};
	
	/**
	 * Pairs of button view id and the shape code that applySettings hands to the paint listener.
	 */
	static final int[][] annotationShapes = 
	{
		{ViewIds.buttonHandWrite, 1},
		{ViewIds.buttonLine, 2},
		{ViewIds.buttonCircle, 3},
		{ViewIds.buttonRectangle, 4},
		{ViewIds.buttonRound, 5},
		{ViewIds.buttonEraser, 6},
		{ViewIds.buttonCircleFill, 8},
		{ViewIds.buttonRectangleFill, 9},
		{ViewIds.buttonRoundFill, 10},
	};
	
	private Toast toast;
	
	boolean showSnapshot = false;
	PaintListener callback;
	/**
	 * Enabled state given to the snapshot button in show(); set through setCallback.
	 */
	private boolean buttonEnabled = true;
	AlertDialog dialog;
	private Context context;
	private int dialogWidth;
	
	boolean annotationEnabled = false;
	/**
	 * Defaults used until applySettings runs: blue, width 5, and shape 1, which is the hand-write
	 * button's code.
	 */
	int color = Color.BLUE;
	int width = 5;
	int shape = 1;
	
	DialogInterface.OnClickListener clickListener = new WifiOptionsDialogListener(this);
	
	public AnnotationSettingHelper(Context context)
	{
		showSnapshot = false;
		this.context = context;
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (showSnapshot)
		{
			// On Ice Cream Sandwich and later the snapshot action is the negative button, before
			// that the positive one; show() looks it up the same way.
			if (DeviceInfo.hasIceCreamSandwich())
			{
				dialog = builder
						.setNegativeButton(ResourceIds.menu_snapshot, clickListener)
						.setPositiveButton(android.R.string.ok, clickListener)
						.create();
			}
			else
			{
				dialog = builder
						.setPositiveButton(ResourceIds.menu_snapshot, clickListener)
						.setNegativeButton(android.R.string.ok, clickListener)
						.create();
			}
		}
		else
		{
			dialog = builder.setPositiveButton(android.R.string.ok, clickListener).create();
		}
		// Width is the base size plus padding on both sides, e.g. a 300 px size with 8 px padding
		// gives 316 px. The large padding applies only to large devices before Ice Cream Sandwich.
		dialogWidth = (int)context.getResources().getDimension(DimenResources.dialog_annotation_size);
		if (DeviceInfo.isLargeDevice() && !DeviceInfo.hasIceCreamSandwich())
		{
			dialogWidth += 2 * (int)context.getResources().getDimension(DimenResources.dialog_annotation_large_padding);
		}
		else
		{
			dialogWidth += 2 * (int)context.getResources().getDimension(DimenResources.dialog_annotation_small_padding);
		}
		
		View dialogLayout = dialog.getLayoutInflater().inflate(LayoutIds.setting_annotation, null);
		dialog.setView(dialogLayout);
		TabClickListener l = new TabClickListener(this);
		for (int[] aint : annotationColors)
		{
			dialogLayout.findViewById(aint[0]).setOnClickListener(l);
		}
		ButtonSelectionListener bsl = new ButtonSelectionListener(this);
		for (int[] aint : annotationShapes)
		{
			dialogLayout.findViewById(aint[0]).setOnClickListener(bsl);
		}
		dialogLayout.findViewById(ViewIds.buttonClearAll).setOnClickListener(new ClearAllClickListener(this));
		dialogLayout.findViewById(ViewIds.toggleButtonAnnotation).setOnClickListener(new AnnotationToggleListener(this));

		// Anchors the dialog at the top right and clears FLAG_DIM_BEHIND so the content behind it
		// is not darkened.
		final Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.TOP | Gravity.RIGHT;
		params.flags = (params.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setAttributes((WindowManager.LayoutParams)params);
	}
	
	// Reads the selected color, width and shape from the dialog and notifies the callback
	static void applySettings(AnnotationSettingHelper helper, AlertDialog dialog, boolean enabled)
	{
		// If no color button is selected, color keeps its previous value; the same holds for shape
		// below.
		for (int[] aint : annotationColors)
		{
			if (dialog.findViewById(aint[0]).isSelected())
			{
				helper.color = aint[1];
				break;
			}
		}
		Log.d("AnnotationSettingHelper", "NewColor:" + helper.color);
		// Width is taken straight from the seek bar progress and becomes the stroke width in
		// createPaint.
		helper.width = ((SeekBar)dialog.findViewById(ViewIds.seekBarSize)).getProgress();
		Log.d("AnnotationSettingHelper", "NewWidth:" + (helper.width + 5));
		for (int[] aint : annotationShapes)
		{
			if (dialog.findViewById(aint[0]).isSelected())
			{
				helper.shape = aint[1];
				break;
			}
		}
		Log.d("AnnotationSettingHelper", "NewShape:" + helper.shape);
		// callback is used without a null check, so setCallback must run before this.
		helper.annotationEnabled = enabled;
		if (helper.annotationEnabled)
		{
			helper.callback.onPaintChanged(helper.createPaint(), helper.shape);
		}
		else
		{
			helper.callback.onStart();
		}
	}
	
	public final void setCallback(PaintListener listener, boolean enable)
	{
		callback = listener;
		buttonEnabled = enable;
	}

	public final void setAnnotationEnabled(boolean flag)
	{
		annotationEnabled = flag;
		if (annotationEnabled)
		{
			// Any earlier toast is cancelled first so repeated enabling shows a single message.
			if (toast != null)
			{
				toast.cancel();
			}
			toast = Toast.makeText(context, 
					ResourceIds.annotation_enable_text, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
		else
		{
			if (toast != null)
			{
				toast.cancel();
				toast = null;
			}
		}
	}
	
	public final boolean isAnnotationEnabled()
	{
		return annotationEnabled;
	}
	
	public final Paint createPaint()
	{
		Paint p = new Paint();
		p.setColor(color);
		p.setStrokeWidth(width);
		return p;
	}
	
	public final int getShape()
	{
		return shape;
	}
	
	public final void show()
	{
		if (dialog != null)
		{
			dialog.show();
			// The dialog is shown before its window is sized and its views are looked up, since
			// its content exists only once shown.
			dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
			((ToggleButton)dialog.findViewById(ViewIds.toggleButtonAnnotation)).
					setChecked(annotationEnabled);
			for (int[] aint : annotationColors)
			{
				if (aint[1] == color)
				{
					dialog.findViewById(aint[0]).setSelected(true);
				}
				else
				{
					dialog.findViewById(aint[0]).setSelected(false);
				}
			}
			((SeekBar)dialog.findViewById(ViewIds.seekBarSize)).setProgress(width);
			for (int[] aint : annotationShapes)
			{
				if (aint[1] == shape)
				{
					dialog.findViewById(aint[0]).setSelected(true);
				}
				else
				{
					dialog.findViewById(aint[0]).setSelected(false);
				}
			}
			// A shape of 0 matches no table row, so the first row, hand write, is selected
			// instead.
			if (shape == 0)
			{
				dialog.findViewById(annotationShapes[0][0]).setSelected(true);
			}

			// Without a snapshot button there is nothing left to update.
			if (!showSnapshot)
			{
				return;
			}
			Button button = showSnapshot ?
					(DeviceInfo.hasIceCreamSandwich() ? dialog.getButton(AlertDialog.BUTTON_NEGATIVE) :
					dialog.getButton(AlertDialog.BUTTON_POSITIVE)) : null;
			if (button != null)
			{
				button.setEnabled(buttonEnabled);
			}
		}
	}
	
	public final void dismiss()
	{
		if (dialog != null)
		{
			dialog.dismiss();
		}
	}
}
