/*
 * Shows a bottom-anchored dialog where the user picks one business scope, and with it an MCC, from
 * the categories in mccList, then reports the choice through MccSelectListener. The top list shows
 * category names and the lower list shows the entries of the chosen category. A text field filters
 * every entry and rebuilds both lists. Closures inside init share the current selection, the
 * category-to-entries map and the last chosen row index. Confirming only calls the listener after
 * a scope has been picked.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.MccAliasConfigEntity
import com.melneria.merchantpayapp.entity.response.MccTreeConfigList
import com.melneria.merchantpayapp.ext.afterTextChange
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.longToast
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.MccOneAdapter
import com.melneria.merchantpayapp.ui.adapter.MccStandardStoreAdapter

class StandardStoreMccDialog(mContext: Context, mccList: List<MccTreeConfigList>, mccSelectListener: MccSelectListener) : Dialog(mContext, R.style.BaseDialog) {

    /**
     * Receives the chosen business scope first and its MCC second, either of which can be empty
     * when the entry held null.
     */
    interface MccSelectListener {
        fun mccSelect(frontBusinessScope: String, mcc: String)
    }

    init {
        setContentView(R.layout.dialog_standard_store_mcc)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // The width is changed on the current attributes and then set again, so the window takes
        // the full screen width.
        window?.attributes?.width = getScreenWidth(mContext)
        window?.setAttributes(window?.attributes)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val ivDialogDismiss = findViewById<AppCompatImageView>(R.id.iv_dialog_dismiss)
        ivDialogDismiss.setOnClickListener {
            dismiss()
        }


        val tvDefine = findViewById<AppCompatTextView>(R.id.tv_define)
        val edBusinessScope = findViewById<AppCompatEditText>(R.id.ed_business_scope)
        val rvMccOne = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_mcc_one)
        val rvMcc = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_mcc)
        // These hold the current pick; an empty scope means nothing is chosen, and every category
        // click or text change resets both.
        var selectMcc = ""
        var selectFrontBusinessScope = ""

        // Keeps mccList order, including null or repeated category names, so list positions match
        // mccList.
        val categoryNames = mutableListOf<String?>()
        mccList.forEach {
            categoryNames.add(it.frontLargeCategory)
        }
        val adapter = MccOneAdapter(categoryNames, "1")
        val flexboxLayoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW)
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        rvMccOne.layoutManager = flexboxLayoutManager
        rvMccOne.adapter = adapter

//        专业收单机构下属商户类别名称
        val allScopes = mutableListOf<MccAliasConfigEntity>()
        // Flattens every category's entries into one list, tagging each with its category name so
        // it can be grouped and searched later.
        mccList.forEach {
            val frontLargeCategory = it.frontLargeCategory
            it.mccConfigInfoList?.forEach { mccInfo ->
                val frontBusinessScope = mccInfo.frontBusinessScope
                val mcc = mccInfo.mcc
                allScopes.add(MccAliasConfigEntity("", mcc, frontBusinessScope, frontLargeCategory))
            }
        }
        // Declared var because the search handler replaces it with a map of matches only, and the
        // category click reads whichever map is current; e.g. categories A with two entries and B
        // with one give {A: [a1, a2], B: [b1]}.
        var mccListMap = allScopes.groupBy {
            it.outSideFrontLargeCategory
        }

        // With an empty mccList the key is null, no entry is found and the list starts empty.
        val firstCategoryScopes = mccListMap[categoryNames.getOrNull(0)].orEmpty()
        val standardStoreAdapter = MccStandardStoreAdapter(firstCategoryScopes)
        val manager = LinearLayoutManager(mContext)
        rvMcc.layoutManager = manager
        rvMcc.adapter = standardStoreAdapter
        // Remembers the last chosen entry row so it can be redrawn when the choice moves or is
        // cleared.
        var groupChoiceIndex = 0
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setChoicePosition(position)
            val category = adapter.data[position]
            // True only when the category has a non-empty list in the current map; a missing key
            // or an empty list shows an empty list.
            if (mccListMap[category]?.isNullOrEmpty() == false) {
                standardStoreAdapter.setNewData(mccListMap[category]!!)
            } else {
                standardStoreAdapter.setNewData(emptyList())
            }
            selectMcc = ""
            selectFrontBusinessScope = ""
            // Redraws the previously chosen row and resets the choice to -1, so no entry appears
            // chosen in the new list.
            standardStoreAdapter.notifyItemChanged(groupChoiceIndex)
            standardStoreAdapter.setChoicePosition(-1)
        }
        standardStoreAdapter.setOnItemClickListener { adapter, view, position ->
            standardStoreAdapter.notifyItemChanged(groupChoiceIndex)
            standardStoreAdapter.setChoicePosition(position)
            groupChoiceIndex = position
            selectMcc = standardStoreAdapter.data[position].mcc ?: ""
            selectFrontBusinessScope = standardStoreAdapter.data[position].outSideFrontBusinessScope ?: ""
        }
        edBusinessScope.afterTextChange {
            // An entry matches when the text is a substring of its MCC, scope or category name,
            // e.g. "58" matches an entry whose MCC is "5812".
            if (it.isNotEmpty()) {
                val dataList = mutableListOf<String?>()
                val matchedEntries = mutableListOf<MccAliasConfigEntity>()

                allScopes.forEachIndexed { index, mccAliasConfigEntity ->
                    val matches = (mccAliasConfigEntity.mcc?.contains(it) ?: false) or (mccAliasConfigEntity.outSideFrontBusinessScope?.contains(it)
                            ?: false) or (mccAliasConfigEntity.outSideFrontLargeCategory?.contains(
                        it
                    ) ?: false)
                    if (matches) {
                        matchedEntries.add(mccAliasConfigEntity)
                    }
                }
                matchedEntries.forEach {
                    dataList.add(it.outSideFrontLargeCategory)
                }
                // distinct keeps first-seen order, so categories appear in the same order as in
                // allScopes.
                val matchedCategories = dataList.distinct()
                // Later category clicks now see only matching entries until the text is cleared.
                mccListMap = matchedEntries.groupBy {
                    it.outSideFrontLargeCategory
                }
                if (matchedCategories.isNullOrEmpty()) {
                    longToast(mContext, "暂无行业可供选择")
                    adapter.setNewData(emptyList())
                    standardStoreAdapter.setNewData(emptyList())
                } else {
                    adapter.setNewData(matchedCategories)
                    adapter.setChoicePosition(0)
                    // The first matched category always has at least one entry, since it came from
                    // the matches.
                    standardStoreAdapter.setNewData(mccListMap[matchedCategories[0]] as ArrayList<MccAliasConfigEntity>)
                    standardStoreAdapter.notifyItemChanged(groupChoiceIndex)
                    standardStoreAdapter.setChoicePosition(-1)
                }
                selectMcc = ""
                selectFrontBusinessScope = ""
            } else {
                selectMcc = ""
                selectFrontBusinessScope = ""
                adapter.setNewData(categoryNames)
                val firstCategory = categoryNames.getOrNull(0)
                adapter.setChoicePosition(0)
                mccListMap = allScopes.groupBy {
                    it.outSideFrontLargeCategory
                }
                val categoryScopes = mccListMap[firstCategory].orEmpty()
                standardStoreAdapter.setNewData(categoryScopes)
                standardStoreAdapter.notifyItemChanged(groupChoiceIndex)
                standardStoreAdapter.setChoicePosition(-1)
            }
        }
        // Confirmation needs a chosen scope; on success the listener is called before the dialog
        // closes.
        tvDefine.setOnClickListener {
            if (selectFrontBusinessScope.isEmpty()) {
                toast(mContext, "请选择经营范围")
            } else {
                mccSelectListener.mccSelect(selectFrontBusinessScope, selectMcc)
                dismiss()
            }
        }

    }


}
