/*
 * Shows a bottom-anchored dialog with a three-level cascading picker: industry categories, the
 * business scopes of the chosen category, and the aliases of the chosen scope, each alias carrying
 * an mcc. The constructor flattens the nested tree into one list of alias entries, groups it by
 * category, and wires click handlers on each level that rebuild the levels below it. Selection
 * state (category, grouping, scope list, second-level index, alias list) lives in Ref boxes read
 * through delegated local vars, so the init-block lambdas and the companion's handleItemClick
 * share the same values. Searching filters the flat list and reloads all three levels, and
 * clearing the text restores the full data. Callers read the result through choiceMcc and
 * choiceBusinessAlias.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.MccGroupAdapter
import com.melneria.merchantpayapp.ui.adapter.MccOneAdapter
import com.melneria.merchantpayapp.ui.adapter.MccSubAdapter
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty

// Local vars kept in the Ref boxes that BusinessScopeTreeItemClickListener shares with handleItemClick.
private operator fun <T> Ref.ObjectRef<T>.getValue(thisRef: Any?, property: KProperty<*>): T = element
/**
 * These operators let a Ref box act as a property delegate, so `var x by ref` reads and writes the
 * box's element, and a write through one delegate is seen by every other delegate over the same
 * box.
 */
private operator fun <T> Ref.ObjectRef<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) { element = value }
private operator fun Ref.IntRef.getValue(thisRef: Any?, property: KProperty<*>): Int = element
private operator fun Ref.IntRef.setValue(thisRef: Any?, property: KProperty<*>, value: Int) { element = value }

/**
 *  描述　: 选择经营范围级联菜单
 */
class BusinessScopeTreeDialog(
    val mContext: Context,
    mccList: List<MccTreeConfigList>?,
    cityName: String
) : Dialog(mContext,R.style.BaseDialog) {

    private var tvDefine : AppCompatTextView ?=null
    /**
     * Assigned from the layout in init; the dialog itself only sets tvStoreCity's text, and the
     * other views are left for callers to use.
     */
    var tvStoreCity : AppCompatTextView ?=null
    var tvBusinessAddress : AppCompatTextView ?=null
    var ivChoiceAddress : AppCompatImageView ?=null
    var edDetailAddress : AppCompatEditText ?=null

    /**
     * The mcc of the last alias tapped on the third level; first- and second-level clicks, a
     * search and clearing the search text all reset it to empty. The companion can still write it
     * despite the private setter because it is nested in this class.
     */
    var choiceMcc : String = ""
        private set
    /**
     * Paired with choiceMcc: both are taken from the same alias entry and cleared together.
     */
    private var businessAlias : String = ""

    val dialogContext : Context get() = mContext

    val choiceBusinessAlias : String get() = businessAlias

    val defineText : AppCompatTextView? get() = tvDefine

    init {
        // Must run before the findViewById lookups below, which search the content view set here.
        setContentView(R.layout.dialog_choice_store_name)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        val window: Window? = window
        val windowParams: WindowManager.LayoutParams? = window?.attributes
        // Full screen width plus bottom gravity makes the dialog sit along the bottom edge, and
        // the transparent window background lets the layout's own background show.
        windowParams?.width = mContext.getScreenWidth()
        window?.attributes = windowParams
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // ADJUST_PAN pans the window when the keyboard opens so the focused text field stays
        // visible.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        tvDefine = findViewById<AppCompatTextView>(R.id.tv_define)
        val tvSearch = findViewById<AppCompatTextView>(R.id.tv_search)
        tvStoreCity = findViewById<AppCompatTextView>(R.id.tv_store_city)
        tvBusinessAddress = findViewById<AppCompatTextView>(R.id.tv_business_address)
        ivChoiceAddress = findViewById<AppCompatImageView>(R.id.iv_choice_address)
        edDetailAddress = findViewById<AppCompatEditText>(R.id.ed_detail_address)
        val edBusinessScope = findViewById<AppCompatEditText>(R.id.ed_business_scope)
        val rvMccOne = findViewById<RecyclerView>(R.id.rv_mcc_one)
        val rvMccTwo = findViewById<RecyclerView>(R.id.rv_mcc)
        val rvMccSub = findViewById<RecyclerView>(R.id.rv_mcc_sub)
        //第一级   一级行业表
        val outsideFrontLargeCategoryList = mccList.orEmpty().map { it.frontLargeCategory } as ArrayList<String>
        // 第一级
        val mccOneAdapter = MccOneAdapter(outsideFrontLargeCategoryList)
        val flexBoxLayoutManager = FlexboxLayoutManager(mContext,
            FlexDirection.ROW)
        flexBoxLayoutManager.alignItems = AlignItems.CENTER
        flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        rvMccOne.layoutManager = flexBoxLayoutManager
        rvMccOne.adapter = mccOneAdapter
        //第二级   一级行业下   存在多个经营范围
        val selectOneRef = Ref.ObjectRef<String>().apply { element = outsideFrontLargeCategoryList.getOrElse(0) { "" } }
        var selectedCategory by selectOneRef

        // 所有数据
        val newAliasConfigInfoList = arrayListOf<MccAliasConfigEntity>()

        // Each non-empty alias under each mcc config becomes one entry carrying its mcc, scope and
        // category, so filtering and regrouping work on a single flat list. For example, category
        // A with scope S holding mcc 1 and aliases [x, "", y] yields (x,1,S,A) and (y,1,S,A); null
        // lists are skipped.
        mccList?.forEach {
            val frontLargeCategoryName = it.frontLargeCategory
            it.mccConfigInfoList?.forEach { mccConfigInfo ->
                val businessScopeName = mccConfigInfo.frontBusinessScope
                val mccName = mccConfigInfo.mcc
                mccConfigInfo.businessAliasConfigInfoList?.forEach {  alias ->
                    if (!alias.isNullOrEmpty()) {
                        newAliasConfigInfoList.add(MccAliasConfigEntity(alias,mccName,businessScopeName,frontLargeCategoryName))
                    }
                }
            }
        }
        // Index of the highlighted second-level row, starting at 0; each handler notifies the old
        // index before overwriting it so the old row redraws without its highlight.
        val groupIndexRef = Ref.IntRef()
        var groupChoiceIndex by groupIndexRef
        val mccMapRef = Ref.ObjectRef<Map<String?, List<MccAliasConfigEntity>>>()
        var mccMap by mccMapRef
        // Category name to its entries. A search replaces it with the filtered grouping and
        // clearing the text rebuilds this full grouping; first-level clicks read it through
        // mccMapRef.
        mccMap = newAliasConfigInfoList.groupBy {
            it.outSideFrontLargeCategory
        }
        val scopeListRef = Ref.ObjectRef<List<String?>?>()
        var outSideFrontBusinessScopeList by scopeListRef
        // Distinct scope names in order of first appearance, so entries with scopes [S, T, S] give
        // [S, T].
        outSideFrontBusinessScopeList =
            mccMap[selectedCategory]?.map { it.outSideFrontBusinessScope }?.distinct()
        // With no categories, or none of the first one's aliases, the lists start empty.
        val mccGroupAdapter = MccGroupAdapter(outSideFrontBusinessScopeList.orEmpty())
        rvMccTwo.layoutManager = LinearLayoutManager(mContext)
        rvMccTwo.adapter = mccGroupAdapter
        //第三级  展示别名
        val aliasListRef = Ref.ObjectRef<List<MccAliasConfigEntity>?>()
        var aliasList by aliasListRef
        // The third level starts with the aliases of the first scope of the first category.
        aliasList = mccMap[selectedCategory]
            ?.groupBy { it.outSideFrontBusinessScope }?.get(outSideFrontBusinessScopeList!![0])
        rvMccSub.layoutManager = LinearLayoutManager(mContext)
        // When aliasList is null there is no third-level adapter, so it never gets a click
        // listener and every later mccSubAdapter?. call is skipped.
        val mccSubAdapter = aliasList?.let {
            MccSubAdapter(it)
        }
        rvMccSub.adapter = mccSubAdapter
        tvStoreCity?.text = cityName
        //第一级点击事件
        mccOneAdapter.setOnItemClickListener(BusinessScopeTreeItemClickListener(mccOneAdapter, selectOneRef, this,
            mccMapRef, scopeListRef, mccGroupAdapter, groupIndexRef, aliasListRef, mccSubAdapter))
        //二级点击事件
        mccGroupAdapter.setOnItemClickListener { adapter, view, position ->
            mccGroupAdapter.notifyItemChanged(groupChoiceIndex)
            // The previous row was notified just above so it redraws unhighlighted; the tapped row
            // then becomes the choice.
            groupChoiceIndex = position
            mccGroupAdapter.setChoicePosition(position)
            // A new scope invalidates any alias picked under the old one.
            choiceMcc = ""
            businessAlias = ""
            // When the selected category has no entries, for example after a search left
            // selectedCategory empty, the third level is emptied instead.
            if (!mccMap[selectedCategory].isNullOrEmpty()) {
                val outSideFrontBusinessScope = mccGroupAdapter.data[position]
                //点击事件更新第三级，经营范围的别名
                aliasList = mccMap[selectedCategory]?.groupBy {
                    it.outSideFrontBusinessScope
                }?.get(outSideFrontBusinessScope)
                //重新赋值三级数据
                mccSubAdapter?.setNewData(aliasList)
                mccSubAdapter?.setChoicePosition(-1)
            } else {
                mccSubAdapter?.setNewData(emptyList())
                mccSubAdapter?.setChoicePosition(-1)
            }
        }

        //三级点击事件
        mccSubAdapter?.setOnItemClickListener { adapter, view, position ->
            choiceMcc = aliasList?.get(position)?.mcc ?: ""
            businessAlias = aliasList?.get(position)?.businessAlias ?: ""
            mccSubAdapter.setChoicePosition(position)
        }

        //筛选数据  根据搜索文本改变UI
        fun applySearch(searchContent: String) {
            if (searchContent.isNotEmpty()) {
                val matches = getFilterData(newAliasConfigInfoList, searchContent)
                val frontLargeCategoryList =
                    matches.map { it.outSideFrontLargeCategory }.distinct()
                mccGroupAdapter.setNewData(frontLargeCategoryList)

                // First- and second-level clicks read mccMap through the same box, so from here on
                // they see only the matching entries.
                mccMap = matches.groupBy { it.outSideFrontLargeCategory }
                if (frontLargeCategoryList.isEmpty()) {  //一级行业筛选之后  且数据为空
                    selectedCategory = ""
                    mContext.longToast("暂无行业可供选择")
                    mccOneAdapter.setNewData(emptyList())
                    mccGroupAdapter.setNewData(emptyList())
                    mccSubAdapter?.setNewData(emptyList())
                } else {
                    mccOneAdapter.setNewData(frontLargeCategoryList)
                    mccOneAdapter.setChoicePosition(0)
                    selectedCategory = frontLargeCategoryList[0] ?: ""
                    val categoryEntries = mccMap[selectedCategory]
                    //选中一级，二级面板重新赋值
                    val scopeNames = categoryEntries!!.map {
                        it.outSideFrontBusinessScope
                    }.distinct()
                    mccGroupAdapter.setNewData(scopeNames)
                    mccGroupAdapter.notifyItemChanged(groupChoiceIndex)
                    groupChoiceIndex = 0
                    mccGroupAdapter.setChoicePosition(0)
                    // 重新赋值第三级别名数据
                    val firstScopeAliases =
                        categoryEntries.groupBy { temp -> temp.outSideFrontBusinessScope }[scopeNames[0]]
                    // Applies the same four-field test as getFilterData to the first scope's
                    // aliases before they fill the third level.
                    aliasList = firstScopeAliases?.filter {
                        (it.businessAlias?.contains(searchContent) == true)
                                || (it.mcc?.contains(searchContent) == true)
                                || (it.outSideFrontBusinessScope?.contains(searchContent) == true)
                                || (it.outSideFrontLargeCategory?.contains(searchContent) == true)
                    }
                    mccSubAdapter?.setNewData(aliasList)
                    mccSubAdapter?.setChoicePosition(-1)
                }
                //处理搜索之后的  点击事件
                businessAlias = ""
                // A pick made before the search may no longer be listed, so it is cleared.
                choiceMcc = ""
            } else {
                // Reached when the trimmed query is empty; all three lists keep their current
                // data.
                mContext.toast("请输入要搜索的经营范围")
            }
        }

        // Only empty text acts here: typing does not filter until the search button or the
        // keyboard's search action calls applySearch. Emptying the field restores the same
        // unfiltered state that init builds.
        edBusinessScope.afterTextChange {
                inputContent ->
            if (inputContent.isEmpty()) {
                businessAlias = ""
                choiceMcc = ""
                mccOneAdapter.setNewData(outsideFrontLargeCategoryList)
                mccOneAdapter.setChoicePosition(0)
                // Index 1 - 1 is 0, the first category, or empty when there are none.
                selectedCategory = outsideFrontLargeCategoryList.getOrElse(1 - 1) { "" }
                // Rebuilds the full grouping, undoing the filtered mccMap that a search left
                // behind.
                mccMap = newAliasConfigInfoList.groupBy { it.outSideFrontLargeCategory }
                outSideFrontBusinessScopeList =
                    mccMap[selectedCategory].orEmpty().map {
                        it.outSideFrontBusinessScope
                    }.distinct()
                mccGroupAdapter.setNewData(outSideFrontBusinessScopeList)
                mccGroupAdapter.notifyItemChanged(groupChoiceIndex)
                groupChoiceIndex = 0
                mccGroupAdapter.setChoicePosition(0)
                //默认选择二级第一条数据
                aliasList = mccMap[selectedCategory]?.groupBy { it.outSideFrontBusinessScope }
                ?.get(outSideFrontBusinessScopeList!![0])
                //重新赋值三级数据
                mccSubAdapter?.setNewData(aliasList)
                mccSubAdapter?.setChoicePosition(-1)
            }
        }
        // Both this button and the keyboard action below trim the text before calling applySearch.
        tvSearch.setOnClickListener {
            applySearch(edBusinessScope.textStringTrim())
        }
        edBusinessScope.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                applySearch(v.text.trim().toString())
                // Returning true consumes the search action; any other action returns false and
                // gets the default handling.
                true
            } else {
                false
            }
        }
    }

    /**
     * 根据经营范围名称  别名  二级        三级  的   所有筛选结果
     * @param [newAliasConfigInfoList] 待筛选的全部数据
     * @param [searchContent] 搜索文本内容
     * @return 匹配搜索文本的数据
     */
    private fun getFilterData(
        newAliasConfigInfoList: ArrayList<MccAliasConfigEntity>,
        searchContent: String
    ) = newAliasConfigInfoList.filter {
        (it.businessAlias?.contains(searchContent) == true)
                || (it.mcc?.contains(searchContent) == true)
                || (it.outSideFrontBusinessScope?.contains(searchContent) == true)
                || (it.outSideFrontLargeCategory?.contains(searchContent) == true)
    } as ArrayList<MccAliasConfigEntity>

    /**
     * Holds no state: handleItemClick works only on the boxes, adapters and dialog passed to it.
     */
    companion object {
        /**
         * 第一级点击事件: the Refs hold the dialog's selection state, see BusinessScopeTreeItemClickListener.
         */
        fun handleItemClick(
            mccOneAdapter: MccOneAdapter,
            selectOneRef: Ref.ObjectRef<String>,
            dialog: BusinessScopeTreeDialog,
            mccMapRef: Ref.ObjectRef<Map<String?, List<MccAliasConfigEntity>>>,
            scopeListRef: Ref.ObjectRef<List<String?>?>,
            mccGroupAdapter: MccGroupAdapter,
            groupIndexRef: Ref.IntRef,
            aliasListRef: Ref.ObjectRef<List<MccAliasConfigEntity>?>,
            mccSubAdapter: MccSubAdapter?,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Delegates over the passed boxes, so the writes below update the same state that the
            // init-block lambdas read.
            var selectedCategory by selectOneRef
            // Declared val because a first-level click only reads the grouping and never replaces
            // it.
            val mccMap by mccMapRef
            var outSideFrontBusinessScopeList by scopeListRef
            var groupChoiceIndex by groupIndexRef
            var aliasList by aliasListRef
            mccOneAdapter.setChoicePosition(position)
            // Written into the shared box, so later second-level clicks group by this category.
            selectedCategory = mccOneAdapter.data[position]
            dialog.choiceMcc = ""
            dialog.businessAlias = ""
            // The chosen category has entries: reload the second level from its distinct scopes
            // and the third level from the first scope.
            if (!mccMap[selectedCategory].isNullOrEmpty()) {
                //选中一级，二级面板重新赋值
                outSideFrontBusinessScopeList =
                    mccMap[selectedCategory]?.map { it.outSideFrontBusinessScope }
                        ?.distinct()

                mccGroupAdapter.setNewData(outSideFrontBusinessScopeList)
                //根据选中二级
                mccGroupAdapter.notifyItemChanged(groupChoiceIndex)
                groupChoiceIndex = 0
                mccGroupAdapter.setChoicePosition(0)
                //默认选择二级第一条数据
                aliasList = mccMap[selectedCategory]?.groupBy { it.outSideFrontBusinessScope }?.get(outSideFrontBusinessScopeList!![0])
                //重新赋值三级数据
                mccSubAdapter?.setNewData(aliasList)
                mccSubAdapter?.setChoicePosition(-1)
            } else {
                mccGroupAdapter.setNewData(emptyList())
                mccGroupAdapter.notifyItemChanged(groupChoiceIndex)
                // -1 marks that no second-level row is chosen, since the second level is now
                // empty.
                groupChoiceIndex = -1
                mccGroupAdapter.setChoicePosition(-1)
                mccSubAdapter?.setNewData(emptyList())
                mccSubAdapter?.setChoicePosition(-1)
            }
        }
    }
}
