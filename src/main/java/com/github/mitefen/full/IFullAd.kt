/*
 * Declares the single show entry point for a full-screen ad.
 */
package com.github.mitefen.full

interface IFullAd {
    fun show()
}
