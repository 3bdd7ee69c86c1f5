/*
 * Holds a list row and looks up its text_mine TextView once, when the holder is created.
 */
package app.translate

import all.language.translator.hub.koreantoturkmentranslator.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as RecyclerViewHolder

class MineViewHolder(itemView: View) : RecyclerViewHolder(itemView) {

    @JvmField val textMine: TextView = itemView.findViewById(R.id.text_mine)

}
