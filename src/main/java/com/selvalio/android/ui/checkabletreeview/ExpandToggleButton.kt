package com.selvalio.android.ui.checkabletreeview

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selvalio.android.R

class ExpandToggleButton(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {
    init {
        setImageResource(R.drawable.vector_drawable_triangle_interaction_up_down)
    }

    /**
     * Stops any running animation, swaps to the plus or minus animated drawable, then starts it.
     * The cast below throws ClassCastException if that resource is not Animatable.
     */
    fun setExpanded(expanded: Boolean) {
        val drawable = drawable
        //set the correct frame from the animation
        if (drawable is Animatable) {
            (drawable as Animatable).stop()
        }
        //set the toggle icons according to the expand state of the corresponding node
        setImageResource(if (expanded) R.drawable.vector_drawable_triangle_interaction_up_down_plus else R.drawable.vector_drawable_triangle_interaction_up_down_minus)

        //set the correct frame from the animation
        (getDrawable() as Animatable).start()
    }
}
