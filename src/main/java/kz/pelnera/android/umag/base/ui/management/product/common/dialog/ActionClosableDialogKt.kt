package kz.pelnera.android.umag.base.ui.management.product.common.dialog
