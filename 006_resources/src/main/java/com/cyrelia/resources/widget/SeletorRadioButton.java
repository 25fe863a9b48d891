/*
 * Radio button that paints its background white while unchecked and a checked colour while
 * checked, switching through a listener installed in init, which every constructor calls.
 */
package com.cyrelia.resources.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.cyrelia.resources.utls.ResourceUtils;

public class SeletorRadioButton extends RadioButton{
	
	private Context mContext;
	
	private int defaultColor = 0xffffffff;
	
	private int checkedColor = 0xff888888;
	
	public SeletorRadioButton(Context context) {
        super(context);
        init(context);
    }

    public SeletorRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeletorRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    
    private void init(Context context){
    	mContext = context;
    	try{
    		// Replaces the fallback grey with the colour resource found by name through
    		// ResourceUtils; if that throws a NullPointerException, the grey stays.
    		checkedColor = mContext.getResources().getColor(ResourceUtils.getColorId(mContext, "pay_bt_bg"));
    	}catch(NullPointerException e){
    		e.printStackTrace();
    	}
    	// A button declared checked is checked by the parent constructor, before the listener below
    	// is installed, so the first colour follows its current state.
    	setBackgroundColor(isChecked() ? checkedColor : defaultColor);
    	// CompoundButton keeps a single checked-change listener, so a later
    	// setOnCheckedChangeListener call from outside replaces this one and stops the colour
    	// switching.
    	setOnCheckedChangeListener(new CheckedChangeListener());
    }
    
    // Switches the background between the checked and default colour
    class CheckedChangeListener implements OnCheckedChangeListener{

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if(isChecked){
				setBackgroundColor(checkedColor);
			}else{
				setBackgroundColor(defaultColor);
			}
		}
    	
    }

}
