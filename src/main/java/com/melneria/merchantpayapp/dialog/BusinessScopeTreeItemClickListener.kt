/*
 * Forwards each item click on a quick adapter to BusinessScopeTreeDialog.handleItemClick, along
 * with the adapters, dialog and Ref boxes captured at construction. The same boxes are passed on
 * every click, so any value stored in them carries over to the next click.
 */
package com.melneria.merchantpayapp.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melneria.merchantpayapp.entity.response.MccAliasConfigEntity
import com.melneria.merchantpayapp.ui.adapter.MccGroupAdapter
import com.melneria.merchantpayapp.ui.adapter.MccOneAdapter
import com.melneria.merchantpayapp.ui.adapter.MccSubAdapter
import kotlin.jvm.internal.Ref

class BusinessScopeTreeItemClickListener(
    val oneAdapter: MccOneAdapter,
    val oneRef: Ref.ObjectRef<String>,
    val dialog: BusinessScopeTreeDialog,
    val groupRef: Ref.ObjectRef<Map<String?, List<MccAliasConfigEntity>>>,
    val subListRef: Ref.ObjectRef<List<String?>?>,
    val groupAdapter: MccGroupAdapter,
    val groupIndexRef: Ref.IntRef,
    val selectedSubRef: Ref.ObjectRef<List<MccAliasConfigEntity>?>,
    val subAdapter: MccSubAdapter?
) : BaseQuickAdapter.OnItemClickListener {
    /**
     * The argument order must match handleItemClick's parameters: captured state first, then the
     * clicked adapter, view and position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        BusinessScopeTreeDialog.handleItemClick(
            oneAdapter,
            oneRef,
            dialog,
            groupRef,
            subListRef,
            groupAdapter,
            groupIndexRef,
            selectedSubRef,
            subAdapter,
            adapter,
            view,
            position
        )
    }
}
