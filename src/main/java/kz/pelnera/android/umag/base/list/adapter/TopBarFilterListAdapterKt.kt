package kz.pelnera.android.umag.base.list.adapter
