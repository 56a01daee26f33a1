package com.obriria.maps.itnavigation.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet shown on back press: a native ad above a button that finishes the host activity.
 * The system rebuilds it with no arguments after a rotation or process death, and then it shows
 * the button alone.
 */
class BackPressNativeDialog() : BottomSheetDialogFragment() {

    constructor(requiredDialogActivity: Activity, nativeAd: NativeAd) : this() {
        dialogActivity = requiredDialogActivity
        this.nativeAd = nativeAd
    }

    lateinit var dialogActivity: Activity

    var nativeAd: NativeAd? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The bottom sheet view exists only once the dialog is shown, so expansion is set in the
        // show listener rather than here.
        dialog.setOnShowListener {
            val bottomSheetInternal =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal!!)
            // Skipping the collapsed state means a drag down dismisses the sheet instead of
            // leaving it half open.
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(com.obriria.maps.itnavigation.R.layout.lay_exit, container, false)
        val btnTapAngain = view.findViewById<Button>(com.obriria.maps.itnavigation.R.id.btnTapAngain)

        btnTapAngain.setOnClickListener {
            // Finishes the activity hosting this fragment, not the dialogActivity field.
            requireActivity().finish()
        }

        val adTemplate = view.findViewById<TemplateView>(com.obriria.maps.itnavigation.R.id.ad_template)
        // A sheet the system rebuilt has no ad, so the template is hidden.
        if (nativeAd == null) {
            adTemplate.visibility = View.GONE
        } else {
            adTemplate.visibility = View.VISIBLE
            adTemplate.setNativeAd(nativeAd)
        }

        // let the dialog be cancelled when touched outside it
        dialog?.setCanceledOnTouchOutside(true)
        return view
    }


}
