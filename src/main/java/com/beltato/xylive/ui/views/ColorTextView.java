/*
 * Colors a nickname by a level from 0 to 4, using one of five level color resources. It also
 * exposes the same mapping as static lookups that return a color value instead of applying it.
 * Resources come from the application singleton rather than from a view's context, so the static
 * methods work without a view. Levels outside 0 to 4 fall back differently in each method, as
 * noted at each one.
 */
package com.beltato.xylive.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import com.beltato.xylive.application.BaseApplication;
import com.brabenex.khb.R;

public class ColorTextView extends TextView {
   public ColorTextView(Context context) {
      super(context);
   }

   public ColorTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Here color is a packed color value, not a resource id. It is applied first and stays only
    * when level is outside 0 to 4: level 5 keeps it, while level 2 replaces it with the level 2
    * resource color.
    */
   public void bindData(String name, int level, int color) {
      Resources res = BaseApplication.getInstance().getResources();
      this.setTextColor(color);
      switch (level) {
         case 0:
            setTextColor(res.getColor(R.color.nickcolorlv0));
            break;
         case 1:
            setTextColor(res.getColor(R.color.nickcolorlv1));
            break;
         case 2:
            setTextColor(res.getColor(R.color.nickcolorlv2));
            break;
         case 3:
            setTextColor(res.getColor(R.color.nickcolorlv3));
            break;
         case 4:
            setTextColor(res.getColor(R.color.nickcolorlv4));
            break;
         default:
            break;
      }

      this.setText(name);

      invalidate();
   }

   /**
    * Uses the same mapping as the three-argument overload, but levels outside 0 to 4 fall back to
    * the black color resource from the com.rich.oauth R class.
    */
   public void bindData(String name, int level) {
      Resources res = BaseApplication.getInstance().getResources();
      this.setTextColor(res.getColor(com.rich.oauth.R.color.black));
      switch (level) {
         case 0:
            setTextColor(res.getColor(R.color.nickcolorlv0));
            break;
         case 1:
            setTextColor(res.getColor(R.color.nickcolorlv1));
            break;
         case 2:
            setTextColor(res.getColor(R.color.nickcolorlv2));
            break;
         case 3:
            setTextColor(res.getColor(R.color.nickcolorlv3));
            break;
         case 4:
            setTextColor(res.getColor(R.color.nickcolorlv4));
            break;
         default:
            break;
      }

      this.setText(name);

      invalidate();
   }

   /**
    * Returns the level color without touching any view; a level outside 0 to 4, such as -1 or 9,
    * maps to the level 0 color.
    */
   public static int getLevelColor(Context context, int level) {
      Resources res = BaseApplication.getInstance().getResources();
      switch (level) {
         case 0:
            return res.getColor(R.color.nickcolorlv0);

         case 1:
            return res.getColor(R.color.nickcolorlv1);

         case 2:
            return res.getColor(R.color.nickcolorlv2);

         case 3:
            return res.getColor(R.color.nickcolorlv3);

         case 4:
            return res.getColor(R.color.nickcolorlv4);

         default:
            return res.getColor(R.color.nickcolorlv0);
      }
   }

   /**
    * Unlike bindData, color here is a color resource id passed to getColor. It replaces the level
    * 0 color and is also the fallback, so level 0 and level 7 both return that resource's color
    * while levels 1 to 4 keep their own.
    */
   public static int getLevelColor(Context context, int level, int color) {
      Resources res = BaseApplication.getInstance().getResources();
      switch (level) {
         case 0:
            return res.getColor(color);

         case 1:
            return res.getColor(R.color.nickcolorlv1);

         case 2:
            return res.getColor(R.color.nickcolorlv2);

         case 3:
            return res.getColor(R.color.nickcolorlv3);

         case 4:
            return res.getColor(R.color.nickcolorlv4);

         default:
            return res.getColor(color);
      }
   }
}
