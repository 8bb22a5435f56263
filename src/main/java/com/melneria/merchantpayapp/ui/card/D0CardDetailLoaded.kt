/*
 * Fills D0CardCertifiedAddActivity from a ResponseD0CardDetailEntity. It copies the bank card
 * number, account name, ID number and phone into four edit fields and makes them read-only. It
 * stores bankName and workOrderId on the activity. It then sets the status line and submit button
 * from auditResult. For each attachment group, it picks the matching file entry, copies its
 * fileName, fssId and id into activity fields, and loads its fileUrl into the matching image view
 * through GlideEngine. Every field written on the activity falls back to an empty string when the
 * response value is null, so those fields are never set to null here.
 */
package com.melneria.merchantpayapp.ui.card

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseD0CardDetailEntity
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.GlideEngine

import kotlin.jvm.internal.Lambda

internal class D0CardDetailLoaded(
    private val activity: D0CardCertifiedAddActivity,
) : Lambda<Unit>(1), Function1<ResponseD0CardDetailEntity, Unit> {

    override fun invoke(it: ResponseD0CardDetailEntity) {
        val bankCardNo = it.bankCardNo
        val accountName = it.accountName
        val idCardNo = it.idCardNo
        val mobileNo = it.mobileNo
        // bankName is stored on the activity before showBankNameStyle reads it back, so the title
        // and the activity field hold the same value.
        activity.bankName = it.bankName ?: ""
        AgreementUtils.showBankNameStyle(
            activity,
            activity.findViewById<AppCompatTextView>(R.id.title_bankcard_number),
            activity.bankName
        )
        activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_number)
            .setText(bankCardNo)
        activity.findViewById<AppCompatEditText>(R.id.ed_idcard_name)
            .setText(accountName)
        activity.findViewById<AppCompatEditText>(R.id.ed_idcard_number)
            .setText(idCardNo)
        activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_phone)
            .setText(mobileNo)
        // The scan and edit icons are hidden because the four fields beside them are disabled just
        // below and cannot take new input.
        activity.findViewById<AppCompatImageView>(R.id.iv_scan_bankcard).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(R.id.iv_scan_idname).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(R.id.iv_scan_idnumber).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(R.id.iv_edit_phone).visibility = View.GONE
        // Each of the four loaded fields gets a right padding of 20 dp converted with dp2px and is
        // then disabled, so the values are visible but cannot be edited.
        activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_number)
            .setPadding(0, 0, activity.dp2px(20), 0)
        activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_number).isEnabled = false
        activity.findViewById<AppCompatEditText>(R.id.ed_idcard_name)
            .setPadding(0, 0, activity.dp2px(20), 0)
        activity.findViewById<AppCompatEditText>(R.id.ed_idcard_name).isEnabled = false
        activity.findViewById<AppCompatEditText>(R.id.ed_idcard_number)
            .setPadding(0, 0, activity.dp2px(20), 0)
        activity.findViewById<AppCompatEditText>(R.id.ed_idcard_number).isEnabled = false
        activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_phone)
            .setPadding(0, 0, activity.dp2px(20), 0)
        activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).isEnabled = false

        activity.workOrderId = it.workOrderId ?: ""
        // The status line is made visible in every case; its text, and for non-rejected results
        // its colour, are chosen from auditResult below.
        activity.findViewById<AppCompatTextView>(R.id.submit_refuse_reason).visibility =
            View.VISIBLE
        val auditResult = it.auditResult
        // auditResult is compared as a string. A null or unknown value takes the else branch and,
        // not being "0", shows d0_card_finished. For example, null leads to the finished text, a
        // grey colour and a hidden submit button.
        if (auditResult == "2") {// 审核驳回，可以再次提交
            val reason = it.auditComments
            val refuseStr = activity.resources.getString(R.string.dispatch_status_refuse)
            // dispatch_status_refuse is used as a format pattern, with auditComments as its only
            // argument.
            activity.findViewById<AppCompatTextView>(R.id.submit_refuse_reason).text = String.format(refuseStr, reason)
            // This is the only branch that shows the submit button. The six image views are not
            // disabled here, and the status text colour is left unchanged.
            activity.findViewById<AppCompatButton>(R.id.btn_submit_apply).visibility = View.VISIBLE
        } else {// 正在处理中或者处理完了，不可再次提交审核
            //不可编辑页面
            activity.findViewById<AppCompatImageView>(R.id.iv_loan_certificate).isEnabled = false
            activity.findViewById<AppCompatImageView>(R.id.iv_receipt_details).isEnabled = false
            activity.findViewById<AppCompatImageView>(R.id.iv_id_card_back).isEnabled = false
            activity.findViewById<AppCompatImageView>(R.id.iv_id_card_front).isEnabled = false
            activity.findViewById<AppCompatImageView>(R.id.iv_hand_id_card).isEnabled = false
            activity.findViewById<AppCompatImageView>(R.id.iv_hand_bank_card).isEnabled = false
            if (auditResult == "0") {//处理中
                activity.findViewById<AppCompatTextView>(R.id.submit_refuse_reason).text =
                    activity.resources.getString(R.string.d0_card_waiting)
                activity.findViewById<AppCompatTextView>(R.id.submit_refuse_reason)
                    .setTextColor(ContextCompat.getColor(activity, R.color.color_EE6B04))
            } else {// 处理完毕
                activity.findViewById<AppCompatTextView>(R.id.submit_refuse_reason).text =
                    activity.resources.getString(R.string.d0_card_finished)
                activity.findViewById<AppCompatTextView>(R.id.submit_refuse_reason)
                    .setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
            }
            // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby views
            // do not shift.
            activity.findViewById<AppCompatButton>(R.id.btn_submit_apply).visibility = View.INVISIBLE
        }
        // submit_info_desc is hidden whatever the audit result is.
        activity.findViewById<ConstraintLayout>(R.id.submit_info_desc).visibility = View.GONE

        // 放款凭证信息
        val loanCertificateFileList = it.loanCertificateFileList
        // isNullOrEmpty covers both a null and an empty list. In either case, the loan-certificate
        // fields on the activity keep their earlier values and no image is loaded.
        if (!loanCertificateFileList.isNullOrEmpty()) {
            // Only the first entry is used; any further entries in the list are ignored.
            val loanCertificateFileEntity = loanCertificateFileList[0]
            activity.loanCertificateFileName = loanCertificateFileEntity.fileName ?: ""
            activity.loanCertificateFssId = loanCertificateFileEntity.fssId ?: ""
            activity.loanCertificateId = loanCertificateFileEntity.id ?: ""
            // createGlideEngine can return null. When it does, the file name, fssId and id are
            // already stored, but the image view stays without the loaded picture.
            val glideEngine = GlideEngine.createGlideEngine()
            if (glideEngine != null) {
                glideEngine.loadImage(
                    activity, loanCertificateFileEntity.fileUrl,
                    activity.findViewById<AppCompatImageView>(
                        R.id.iv_loan_certificate
                    )
                )
            }
        }

        // 回执单信息
        val receiptDetailsFileList = it.receiptDetailsFileList
        // The receipt group follows the same steps as the loan certificate: first entry only,
        // fields stored, then the image is loaded if a GlideEngine is available.
        if (!receiptDetailsFileList.isNullOrEmpty()) {
            val receiptDetailsFileEntity = receiptDetailsFileList[0]
            activity.receiptDetailsFileName = receiptDetailsFileEntity.fileName ?: ""
            activity.receiptDetailsFssId = receiptDetailsFileEntity.fssId ?: ""
            activity.receiptDetailsId = receiptDetailsFileEntity.id ?: ""
            val glideEngine = GlideEngine.createGlideEngine()
            if (glideEngine != null) {
                glideEngine.loadImage(
                    activity, receiptDetailsFileEntity.fileUrl,
                    activity.findViewById<AppCompatImageView>(
                        R.id.iv_receipt_details
                    )
                )
            }
        }

        // 身份证照片
        val idCardFileList = it.idCardFileList
        if (!idCardFileList.isNullOrEmpty()) {
            // ID card images are matched by fileSeqNo, not by list position: "1" fills the back
            // slot and "2" fills the front slot. For example, the list [seq "2", seq "1"] puts its
            // first entry in front and its second in back. Only the first match for each number is
            // used.
            val idCardBackEntity = idCardFileList.firstOrNull {
                it.fileSeqNo == "1"
            }
            // When no entry has fileSeqNo "1", the back-side fields and image are left untouched,
            // while the front side can still be filled.
            if (idCardBackEntity != null) {
                activity.idCardBackFileName = idCardBackEntity.fileName ?: ""
                activity.idCardBackFssId = idCardBackEntity.fssId ?: ""
                activity.idCardBackId = idCardBackEntity.id ?: ""
                val glideEngine = GlideEngine.createGlideEngine()
                if (glideEngine != null) {
                    glideEngine.loadImage(
                        activity, idCardBackEntity.fileUrl,
                        activity.findViewById<AppCompatImageView>(
                            R.id.iv_id_card_back
                        )
                    )
                }
            }
            // Same lookup for the front side. A missing "2" leaves the front fields and image
            // unchanged.
            val idCardFrontEntity = idCardFileList.firstOrNull {
                it.fileSeqNo == "2"
            }
            if (idCardFrontEntity != null) {
                activity.idCardFrontFileName = idCardFrontEntity.fileName ?: ""
                activity.idCardFrontFssId = idCardFrontEntity.fssId ?: ""
                activity.idCardFrontId = idCardFrontEntity.id ?: ""
                val glideEngine = GlideEngine.createGlideEngine()
                if (glideEngine != null) {
                    glideEngine.loadImage(
                        activity, idCardFrontEntity.fileUrl,
                        activity.findViewById<AppCompatImageView>(
                            R.id.iv_id_card_front
                        )
                    )
                }
            }
        }

        // 手持照信息
        val holdCardFileList = it.holdCardFileList
        if (!holdCardFileList.isNullOrEmpty()) {
            // The hand-held photos use the same fileSeqNo matching: "1" fills the hand ID card
            // slot and "2" fills the hand bank card slot, each independently of the other.
            val handIdCardEntity = holdCardFileList.firstOrNull {// 手持本人证件
                it.fileSeqNo == "1"
            }
            if (handIdCardEntity != null) {
                activity.handIdCardFileName = handIdCardEntity.fileName ?: ""
                activity.handIdCardFssId = handIdCardEntity.fssId ?: ""
                activity.handIdCardId = handIdCardEntity.id ?: ""
                val glideEngine = GlideEngine.createGlideEngine()
                if (glideEngine != null) {
                    glideEngine.loadImage(
                        activity, handIdCardEntity.fileUrl,
                        activity.findViewById<AppCompatImageView>(
                            R.id.iv_hand_id_card
                        )
                    )
                }
            }
            // When there is no entry with fileSeqNo "2", the hand bank card fields keep their
            // earlier values and its image is not loaded.
            val handBankCardEntity = holdCardFileList.firstOrNull {// 手持银行卡
                it.fileSeqNo == "2"
            }
            if (handBankCardEntity != null) {
                activity.handBankCardFileName = handBankCardEntity.fileName ?: ""
                activity.handBankCardFssId = handBankCardEntity.fssId ?: ""
                activity.handBankCardId = handBankCardEntity.id ?: ""
                val glideEngine = GlideEngine.createGlideEngine()
                if (glideEngine != null) {
                    glideEngine.loadImage(
                        activity, handBankCardEntity.fileUrl,
                        activity.findViewById<AppCompatImageView>(
                            R.id.iv_hand_bank_card
                        )
                    )
                }
            }
        }
    }
}
