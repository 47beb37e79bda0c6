/*
 * Backs an ExpandableListView with one group per FAQModel in faqList: the group header shows key
 * and its single child shows value. Both views are inflated only when convertView is null and
 * reused otherwise. The header's arrow icon follows isExpanded on every call. Ids are plain
 * positions.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.FAQModel
import java.util.ArrayList

class FaqExpandableAdapter : BaseExpandableListAdapter() {

    @JvmField val faqList = ArrayList<FAQModel>()
    /**
     * childPosition is ignored because each group has exactly one child, which is the same
     * FAQModel as its group.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return faqList[groupPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = parent!!.context!!.getSystemService (Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With a null root, the parent's layout params are not applied to the inflated item
            // root.
            convertView = inflater.inflate(R.layout.item_faq_child, null)
        }

        val faqModel = faqList[groupPosition]

        val faqChildTextView = convertView?.findViewById<TextView>(R.id.faqChildTextView)
        faqChildTextView?.text = faqModel.value
        return convertView!!
    }

    /**
     * Always one child, so expanding a question shows just its answer.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return faqList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return faqList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = parent!!.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.item_faq_parent, null)
        }
        val faqModel = faqList[groupPosition]
        val faqParentTextView = convertView?.findViewById<TextView>(R.id.faqParentTextView)
        faqParentTextView?.setText(faqModel.key)

        // Set on every call because a reused convertView may still show the icon of a group in the
        // other state.
        if(isExpanded){
            convertView?.findViewById<ImageView>(R.id.dropDownImageView)?.setImageResource(R.drawable.ic_spinner_open_icon)

        }else{
            convertView?.findViewById<ImageView>(R.id.dropDownImageView)?.setImageResource(R.drawable.ic_close_spinner)
        }
        return convertView!!
    }

    /**
     * Ids are positions, which shift when faqList is reordered, so they are reported as not
     * stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
