/*
 * Hosts a prebuilt Verizon native ad view handed over through the static currentVerizon. It
 * finishes at once if none exists. On destroy it closes and destroys that ad, then clears the
 * reference.
 */
package com.github.mitefen.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ui.click.ActionClickListener
import com.github.mitefen.R
import com.github.mitefen.full.FullNativeVerizon

class VerizonFullActivity : Activity() {


    companion object{
        var currentVerizon: FullNativeVerizon? = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(currentVerizon == null || currentVerizon?.verizonContainer == null){
            finish()
        }else{
            // The close button is found only if the handed-over container includes btn_ad_close;
            // otherwise no listener is attached.
            setContentView(currentVerizon!!.verizonContainer!!)
            findViewById<View>(R.id.btn_ad_close)?.let {
                it.setOnClickListener(
                    ActionClickListener(
                        this,
                        2
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        // onClose runs before onDestroy, and the static reference is cleared before the framework
        // teardown.
        currentVerizon?.onClose()
        currentVerizon?.onDestroy()
        currentVerizon = null
        super.onDestroy()
    }
}
