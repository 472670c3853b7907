/*
 * A horizontal scroll view that, after each layout pass, scrolls to the menu position stored in
 * the application object's MenuScrollPos, so every layout puts the menu back at that offset.
 */
package com.velderia.dnraccess;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HorizontalScrollMenu extends HorizontalScrollView
{
	public int scrollPos = 0;
	public Object thisContext = null;
	
	public HorizontalScrollMenu(Context context) 
	{
		super(context);
		thisContext = context;
	}
	
	public HorizontalScrollMenu(Context context, AttributeSet attrs)
	{
	    super(context, attrs);
	    thisContext = context;
	}

	public HorizontalScrollMenu(Context context, AttributeSet attrs, int defStyle) 
	{
	    super(context, attrs, defStyle);
	  thisContext = context;
	    }

	    @Override
	    protected void onLayout (boolean changed, int l, int t, int r, int b) 
	    {
	        super.onLayout (changed, l, t, r, b);
	        
	        try
	        {
	        	// The activity type is chosen by the context's direct superclass. A context of any
	        	// other type makes a cast fail, and the exception is swallowed, leaving the scroll
	        	// where layout put it.
	        	DGIFApplication application = ((thisContext.getClass().getSuperclass() == DGIFMapActivity.class) ? (DGIFApplication)((DGIFMapActivity)thisContext).getApplication() : (DGIFApplication)((DGIFActivity)thisContext).getApplication());
		        
	        	scrollTo(application.MenuScrollPos, 0);
	        }
	        catch(Exception ex)
	        {
	        	
	        }
	        
	    }
	

}
