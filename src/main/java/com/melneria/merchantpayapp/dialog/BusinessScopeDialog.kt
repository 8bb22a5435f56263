/*
 * Presents a bottom-anchored dialog for choosing a merchant's business scope in three linked
 * lists: large categories, business scopes of the chosen category, and aliases of the chosen
 * scope. The nested MccTreeConfigList input is flattened once into alias entries that each carry
 * their mcc, scope and category, then regrouped by category and by scope whenever the selection or
 * the search text changes. Click listeners and the search watcher share state captured by the init
 * block (selectedCategory, groupChoiceIndex, the selected alias and mcc, mccListMap). Confirming
 * hands the picked alias and its mcc to MccSelectListener and closes the dialog.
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
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.longToast
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.MccGroupAdapter
import com.melneria.merchantpayapp.ui.adapter.MccOneAdapter
import com.melneria.merchantpayapp.ui.adapter.MccSubAdapter

/**
 * All behaviour is wired in init, so the dialog's content view, lists and listeners exist as soon
 * as it is constructed; mccList is read only there.
 */
class BusinessScopeDialog(
        mContext: Context,
        mccList: List<MccTreeConfigList>,
        mccSelectListener: MccSelectListener
) : Dialog(mContext, R.style.BaseDialog) {

    /**
     * 选择数据后的回调
     */
    interface MccSelectListener {
        /**
         * Called only from the confirm button, and only with a non-empty alias; frontBusinessScope
         * receives the alias text and mcc may be empty if the chosen entry had no mcc.
         */
        fun mccSelect(frontBusinessScope: String?, mcc: String?)
    }

    init {
        setContentView(R.layout.dialog_business_scope)
        // With cancelable true and outside-touch cancel false, the back key closes the dialog but
        // taps on the dimmed area do not.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        window?.let { dialogWindow->
            dialogWindow.attributes.also { it.width = mContext.getScreenWidth() }.let { dialogWindow.attributes = it }
            dialogWindow.setGravity(Gravity.BOTTOM)  //设置位置
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)  //设置背景色
            // ADJUST_PAN makes the window pan rather than resize when the keyboard opens for the
            // search field.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        //关闭弹窗
        findViewById<AppCompatImageView>(R.id.iv_dialog_dismiss).setOnClickListener {
            dismiss()
        }
        //确定按钮
        val tvDefine = findViewById<AppCompatTextView>(R.id.tv_define)
        //关键字搜索框
        val etBusinessScope = findViewById<AppCompatEditText>(R.id.ed_business_scope)
        // rvMccOne shows large categories, rvMcc shows business scopes, and rvMccSub shows
        // aliases; each click in one list refreshes the lists after it.
        val rvMccOne = findViewById<RecyclerView>(R.id.rv_mcc_one)
        val rvMcc = findViewById<RecyclerView>(R.id.rv_mcc)
        val rvMccSub = findViewById<RecyclerView>(R.id.rv_mcc_sub)
        //选中的行业
        var selectedCategory: String = ""
        //选中的行业分类-子分类
        var selectFrontBusinessScope: String = ""
        // Holds the mcc of the alias picked in rvMccSub; reset to "" each time a category, scope
        // or search changes the lists.
        var selectMcc: String = ""

        //行业大分类集合
        val frontLargeCategoryList = ArrayList<String>()
        // A null category name becomes "" here, while the grouping maps below keep null keys, so
        // the two lookups only agree on non-null names.
        mccList.forEach { mccItem ->
            frontLargeCategoryList.add(mccItem.frontLargeCategory ?: "")
        }

        //行业分类适配器
        val adapterMccOne = MccOneAdapter(frontLargeCategoryList)
        // Rows wrap into several lines, left-aligned and vertically centered, so category chips
        // fill the width before wrapping.
        val flexboxLayoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW).apply {
            alignItems = AlignItems.CENTER
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        rvMccOne.layoutManager = flexboxLayoutManager
        rvMccOne.adapter = adapterMccOne
        //默认选择第一个行业
        selectedCategory = frontLargeCategoryList[0]


        //行业分类获取子列表(行业大分类，行业分类)
        val mccListMap = LinkedHashMap<String?, ArrayList<MccAliasConfigEntity>>()
        //扁平化集合
        val aliasConfigList = ArrayList<MccAliasConfigEntity>()
        // Builds one entry per non-empty alias; a category or scope with no non-empty aliases
        // produces no entries and so appears in no map. Setup then requires mccList to be
        // non-empty and its first category to have at least one such alias, or the index and !!
        // lookups below throw.
        mccList.forEach { mccItem ->
            val outSideFrontLargeCategory = mccItem.frontLargeCategory
            mccItem.mccConfigInfoList?.forEach { mccConfigInfo ->
                val outSideFrontBusinessScope = mccConfigInfo.frontBusinessScope
                val outSideMcc = mccConfigInfo.mcc
                mccConfigInfo.businessAliasConfigInfoList?.forEach { alias ->

                    if (!alias.isNullOrEmpty()) {
                        aliasConfigList.add(MccAliasConfigEntity(
                                businessAlias = alias,
                                mcc = outSideMcc,
                                outSideFrontBusinessScope = outSideFrontBusinessScope,
                                outSideFrontLargeCategory = outSideFrontLargeCategory
                        ))
                    }
                }
            }
        }
        //扁平化集合生成列表
        aliasConfigList.forEach { aliasConfigEntity ->
            var list = mccListMap[aliasConfigEntity.outSideFrontLargeCategory]
            // LinkedHashMap grouping keeps categories in the order first seen. Example: aliases
            // A1(X,S1), A2(X,S2), A3(X,S1), A4(Y,S3) give {X:[A1,A2,A3], Y:[A4]}.
            if (list == null) {
                list = ArrayList()
                mccListMap[aliasConfigEntity.outSideFrontLargeCategory] = list
            }
            list.add(aliasConfigEntity)
        }

        //行业分类
        var businessScopeList = mccListMap[frontLargeCategoryList[0]]!!.map { t -> t.outSideFrontBusinessScope }.distinct()
        //行业分类适配器
        val adapterMcc = MccGroupAdapter(businessScopeList)
        // The scope list is derived by distinct() on the first category's entries, keeping
        // first-seen order; with the example above X yields [S1,S2].
        rvMcc.layoutManager = LinearLayoutManager(mContext)
        rvMcc.adapter = adapterMcc

        //行业子分类获取子列表(业务子分类，业务别名)
        val mccListSubMap = LinkedHashMap<String?, ArrayList<MccAliasConfigEntity>>()
        // Regroups the selected category's entries by scope; the example gives {S1:[A1,A3],
        // S2:[A2]}, and rvMccSub starts on S1's aliases.
        mccListMap[selectedCategory]!!.forEach { mccSubListItem ->
            var scopeList = mccListSubMap[mccSubListItem.outSideFrontBusinessScope]
            if (scopeList == null) {
                scopeList = ArrayList()
                mccListSubMap[mccSubListItem.outSideFrontBusinessScope] = scopeList
            }
            scopeList.add(mccSubListItem)
        }
        //行业子分类
        var businessMccSubList = mccListSubMap[businessScopeList[0]]

        //行业子分类适配器
        val adapterMccSub = if (businessMccSubList != null) MccSubAdapter(businessMccSubList!!) else null
        // adapterMccSub is null only if the first scope had no group; every later update uses safe
        // calls so a null adapter is skipped.
        rvMccSub.layoutManager = LinearLayoutManager(mContext)
        rvMccSub.adapter = adapterMccSub

        // Remembers the marked row in rvMcc so that row can be redrawn before the mark moves; -1
        // means no scope is marked.
        var groupChoiceIndex = 0
        //行业分类选择监听
        fun onCategorySelect(position: Int) {
            //更新标记
            adapterMccOne.setChoicePosition(position)
            //行业分类
            selectedCategory = adapterMccOne.data[position]
            //重置选中
            selectMcc = ""
            // Clearing both selections means confirm is refused until an alias is picked again in
            // the new category.
            selectFrontBusinessScope = ""
            //行业分类
            val mccSubList = mccListMap[selectedCategory]
            // mccListMap may lack the category or hold an empty list after a search rebuilt it; in
            // that case the later lists are emptied instead.
            if (!mccSubList.isNullOrEmpty()) {
                //recyclerview2对应的adapter
                businessScopeList = mccSubList.map { it.outSideFrontBusinessScope }.distinct()
                adapterMcc.setNewData(businessScopeList)
                // The old marked row is notified before groupChoiceIndex is reset, so its
                // highlight is redrawn after the new data is set.
                adapterMcc.notifyItemChanged(groupChoiceIndex)
                groupChoiceIndex = 0
                adapterMcc.setChoicePosition(0)
                //recyclerview3对应的adapter
                val mccSubListMap = LinkedHashMap<String?, ArrayList<MccAliasConfigEntity>>()
                mccSubList.forEach { mccSubListItem ->
                    var groupList = mccSubListMap[mccSubListItem.outSideFrontBusinessScope]
                    if (groupList == null) {
                        groupList = ArrayList()
                        mccSubListMap[mccSubListItem.outSideFrontBusinessScope] = groupList
                    }
                    groupList.add(mccSubListItem)
                }
                // distinct() and the LinkedHashMap keep the same order, so businessScopeList[0] is
                // the first group key and the lookup finds a list.
                businessMccSubList = mccSubListMap[businessScopeList[0]]
                adapterMccSub?.setNewData(businessMccSubList)
                // -1 leaves no alias marked after the list is replaced.
                adapterMccSub?.setChoicePosition(-1)
            } else {
                //recyclerview2对应的adapter
                adapterMcc.setNewData(emptyList())
                adapterMcc.notifyItemChanged(groupChoiceIndex)
                // With no scopes shown, -1 keeps later notifyItemChanged calls pointing at no real
                // row.
                groupChoiceIndex = -1
                adapterMcc.setChoicePosition(-1)
                //recyclerview3对应的adapter
                adapterMccSub?.setNewData(emptyList())
                adapterMccSub?.setChoicePosition(-1)
            }
        }

        //行业分类选择监听
        fun onScopeSelect(position: Int) {
            "onGroupItemSelected :$position".logd()
            //更新标记
            adapterMcc.notifyItemChanged(groupChoiceIndex)
            // Same order as in onCategorySelect: refresh the previous row, then store and mark the
            // new position.
            groupChoiceIndex = position
            adapterMcc.setChoicePosition(position)
            //重置选中
            selectMcc = ""
            selectFrontBusinessScope = ""
            //行业分类
            val mccSubList = mccListMap[selectedCategory]
            // Looks up entries by the current selectedCategory, so a scope click only makes sense
            // after a category has been set, by default or by click.
            if (!mccSubList.isNullOrEmpty()) {
                //行业子分类
                val businessScopeItem = adapterMcc.data[position]
                //行业子分类获取子列表
                val mccSubListMap = LinkedHashMap<String?, ArrayList<MccAliasConfigEntity>>()
                mccSubList.forEach { mccSubListItem ->
                    var aliasList = mccSubListMap[mccSubListItem.outSideFrontBusinessScope]
                    if (aliasList == null) {
                        aliasList = ArrayList()
                        mccSubListMap[mccSubListItem.outSideFrontBusinessScope] = aliasList
                    }
                    aliasList.add(mccSubListItem)
                }
                //recyclerview3对应的adapter
                businessMccSubList = mccSubListMap[businessScopeItem]
                // businessMccSubList is shared with the alias click listener, which indexes it by
                // the clicked position, so it must always match what rvMccSub shows.
                adapterMccSub?.setNewData(businessMccSubList)
                adapterMccSub?.setChoicePosition(-1)
            } else {
                //recyclerview3对应的adapter
                adapterMccSub?.setNewData(emptyList())
                adapterMccSub?.setChoicePosition(-1)
            }
        }

        //行业分类选择监听
        adapterMccOne.setOnItemClickListener { adapter, view, position ->
            onCategorySelect(position)
        }

        //行业分类选择监听
        adapterMcc.setOnItemClickListener { adapter, view, position ->
            onScopeSelect(position)
        }

        //行业子分类选择监听
        adapterMccSub?.setOnItemClickListener { adapter, view, position ->
            selectMcc = businessMccSubList?.get(position)?.mcc ?: ""
            // Both values come from the same shown entry; a null field becomes "", and an empty
            // alias keeps confirm refused.
            selectFrontBusinessScope = businessMccSubList?.get(position)?.businessAlias ?: ""
            adapterMccSub.setChoicePosition(position)
        }

        //关键字搜索
        fun matchAlias(aliasEntity: MccAliasConfigEntity, newText: CharSequence): Boolean {
            // Case-sensitive substring test over alias, mcc, scope and category; a query "58"
            // matches an entry whose mcc contains "58" even if its alias does not.
            return aliasEntity.businessAlias?.contains(newText) == true || aliasEntity.mcc?.contains(newText) == true || aliasEntity.outSideFrontBusinessScope?.contains(newText) == true || aliasEntity.outSideFrontLargeCategory?.contains(newText) == true
        }
        //关键字搜索文本内容变化监听，重新绘制列表
        etBusinessScope.afterTextChange { content ->
            if (content.isNotEmpty()) {
                //全部匹配关键字的数据
                val filterAliasConfigList = aliasConfigList.filter {
                    // Filters the full flattened list, never the previous result, so each
                    // keystroke searches from scratch.
                    matchAlias(it, content)
                }
                //recyclerview2对应的adapter
                val matchedCategories = filterAliasConfigList.map { it.outSideFrontLargeCategory }.distinct()
                // This list is replaced below by either an empty list or the first matched
                // category's scopes.
                adapterMcc.setNewData(matchedCategories)

                //整个query过滤的
                val tempMap = LinkedHashMap<String?, ArrayList<MccAliasConfigEntity>>()
                filterAliasConfigList.forEach { aliasConfigEntity ->
                    var matchList = tempMap[aliasConfigEntity.outSideFrontLargeCategory]
                    if (matchList == null) {
                        matchList = ArrayList()
                        tempMap[aliasConfigEntity.outSideFrontLargeCategory] = matchList
                    }
                    matchList.add(aliasConfigEntity)
                }

                // From here mccListMap holds only matching entries, so later category and scope
                // clicks show filtered results until the search text is cleared.
                mccListMap.clear()
                mccListMap.putAll(tempMap)
                // No match empties all three lists and clears selectedCategory, so clicks have
                // nothing to act on until the text changes.
                if (matchedCategories.isEmpty()) {
                    //recyclerview1对应的adapter
                    selectedCategory = ""
                    mContext.longToast("暂无行业可供选择")
                    adapterMccOne.setNewData(emptyList())
                    //recyclerview2对应的adapter
                    adapterMcc.setNewData(emptyList())
                    //recyclerview3对应的adapter
                    adapterMccSub?.setNewData(emptyList())
                } else {
                    //recyclerview1对应的adapter
                    adapterMccOne.setNewData(matchedCategories)
                    adapterMccOne.setChoicePosition(0)
                    // A null category key from the filter becomes "", which then misses the
                    // null-keyed map entry in later lookups.
                    selectedCategory = matchedCategories[0] ?: ""

                    //recyclerview2对应的adapter集合
                    val firstCategoryEntries = mccListMap[matchedCategories[0]]!!
                    //recyclerview2对应的adapterList
                    val firstCategoryScopes = firstCategoryEntries.map { it.outSideFrontBusinessScope }.distinct()
                    //recyclerview2对应的adapter
                    adapterMcc.setNewData(firstCategoryScopes)
                    // Refreshes the previously marked row before moving the mark to the first
                    // scope.
                    adapterMcc.notifyItemChanged(groupChoiceIndex)
                    groupChoiceIndex = 0
                    adapterMcc.setChoicePosition(0)
                    //recyclerview3对应的adapter集合
                    val tempSubMap = LinkedHashMap<String?, ArrayList<MccAliasConfigEntity>>()
                    firstCategoryEntries.forEach { subItem ->
                        var tempList = tempSubMap[subItem.outSideFrontBusinessScope]
                        if (tempList == null) {
                            tempList = ArrayList()
                            tempSubMap[subItem.outSideFrontBusinessScope] = tempList
                        }
                        tempList.add(subItem)
                    }
                    //recyclerview3对应的adapter
                    val firstScopeAliases = tempSubMap[firstCategoryScopes[0]]?.filter {
                        matchAlias(it, content)
                    }
                    // Shows the matching aliases of the first scope; onScopeSelect(0) then
                    // rebuilds the same list from the filtered mccListMap and also sets
                    // businessMccSubList for the alias click listener.
                    adapterMccSub?.setNewData(firstScopeAliases)
                    adapterMccSub?.setChoicePosition(-1)

                    //默认选择第一个行业分类
                    onScopeSelect(0)
                }
                //重置选中
                selectMcc = ""
                // Also cleared after onScopeSelect, so a new search never keeps an old alias.
                selectFrontBusinessScope = ""

            } else {
                //重置选中
                selectMcc = ""
                // Empty text restores the full data; the selection is cleared first so nothing
                // from the filtered view survives.
                selectFrontBusinessScope = ""

                //行业分类
                adapterMccOne.setNewData(frontLargeCategoryList)
                //默认选择第一个行业
                selectedCategory = frontLargeCategoryList[0]
                // Resets to the first category, relying on the same non-empty precondition as
                // setup.
                adapterMccOne.setChoicePosition(0)

                //行业分类获取子列表
                mccListMap.clear()
                //扁平化集合
                aliasConfigList.forEach { aliasConfigEntity ->
                    var categoryList = mccListMap[aliasConfigEntity.outSideFrontLargeCategory]
                    if (categoryList == null) {
                        categoryList = ArrayList()
                        mccListMap[aliasConfigEntity.outSideFrontLargeCategory] = categoryList
                    }
                    categoryList.add(aliasConfigEntity)
                }

                //recyclerview2适配器 获取行业子列表
                businessScopeList = mccListMap[selectedCategory]!!.map { it.outSideFrontBusinessScope }.distinct()
                // Rebuilds the unfiltered category map from aliasConfigList, which was never
                // altered by searches, then resets the scope list and its mark.
                adapterMcc.setNewData(businessScopeList)
                adapterMcc.notifyItemChanged(groupChoiceIndex)
                groupChoiceIndex = 0
                adapterMcc.setChoicePosition(0)
                //行业分类获取子列表
                val mccListSubMap = LinkedHashMap<String?, ArrayList<MccAliasConfigEntity>>()
                //行业子分类集合
                val categoryEntries = mccListMap[selectedCategory]!!
                // Groups the first category's entries by scope; categoryEntries[0]'s scope equals
                // the first distinct scope, so the lookup below hits.
                categoryEntries.forEach { mccSubListItem ->
                    var scopeAliasList = mccListSubMap[mccSubListItem.outSideFrontBusinessScope]
                    if (scopeAliasList == null) {
                        scopeAliasList = ArrayList()
                        mccListSubMap[mccSubListItem.outSideFrontBusinessScope] = scopeAliasList
                    }
                    scopeAliasList.add(mccSubListItem)
                }
                //recyclerview3适配器 获取行业子孙列表
                businessMccSubList = mccListSubMap[categoryEntries[0].outSideFrontBusinessScope]
                // onCategorySelect(0) then recomputes the same lists and marks; its effect is the
                // reset selection.
                adapterMccSub?.setNewData(businessMccSubList)
                adapterMccSub?.setChoicePosition(-1)
                //默认选择第一个行业
                onCategorySelect(0)
            }
        }
        // The dialog is dismissed only after a valid pick; with no alias chosen it stays open and
        // shows a toast.
        tvDefine.setOnClickListener {
            if (selectFrontBusinessScope.isEmpty()) {
                toast(mContext, "请选择经营范围")
            } else {
                // The listener gets the alias text, not the scope name, as frontBusinessScope,
                // along with that alias's mcc.
                mccSelectListener.mccSelect(selectFrontBusinessScope, selectMcc)
                dismiss()
            }
        }
    }

}
