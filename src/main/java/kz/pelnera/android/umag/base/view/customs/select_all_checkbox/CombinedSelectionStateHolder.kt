/*
 * Joins per-key multi-selection with select-all mode state under one interface.
 */
package kz.pelnera.android.umag.base.view.customs.select_all_checkbox

interface CombinedSelectionStateHolder<T, K> : MultiSelectionStateHolder<T, K>, SelectAllItemsStateHolder<T, K>
