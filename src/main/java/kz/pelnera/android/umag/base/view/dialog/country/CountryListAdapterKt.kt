package kz.pelnera.android.umag.base.view.dialog.country
