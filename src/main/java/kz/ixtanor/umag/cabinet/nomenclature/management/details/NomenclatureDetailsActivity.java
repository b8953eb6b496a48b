/*
 * Shows one nomenclature in a pager of pages and lets the user edit or remove it. onCreate builds
 * the activity-scoped NomenclatureDetailsViewModel from the intent, binds its loading state and
 * message to the layout, and hands the intent extras to the pager adapter. The options menu
 * follows the view model: each new type value rebuilds it, and edit stays hidden until a type is
 * known. An editor returning 222 leads to reload(), which re-emits the id to the pages. A removal
 * flips the view model's removed flag, on which the screen sets its result and finishes.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.DialogUtil;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ActivityNomenclatureDetailsBinding;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataFragment;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageActivity;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceActivity;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

/**
 * Details of a product, service or package, opened with the long extra "nomenclatureId". Edit
 * opens the editor of its type; the caller gets result 222 after an edit or a removal, so it knows
 * to refresh.
 */
public class NomenclatureDetailsActivity extends StateLossFixActivity
        implements NomenclatureMainDataFragment.AdditionalCodeCallback {

    /**
     * Request code matched in onActivityResult, so only results from the editor started in
     * onOptionsItemSelected lead to a reload.
     */
    private static final int RC_EDIT_NOMENCLATURE = 111;
    /**
     * Used both ways: compared against the editor's result code and set as this screen's own
     * result.
     */
    private static final int RESULT_NOMENCLATURE_CHANGED = 222;

    private ActivityNomenclatureDetailsBinding binding;
    private NomenclatureDetailsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the pages, which fetch this instance with the activity as owner.
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        // With the activity as owner, the provider returns the same instance after a configuration
        // change, so the id is read from the intent only when the view model is first created.
        viewModel = new ViewModelProvider(this, factory).get(NomenclatureDetailsViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nomenclature_details);
        // Without a lifecycle owner the LiveData bound into the layout (loading state and message)
        // would not update the views.
        binding.setLifecycleOwner(this);
        binding.setLoadingState(viewModel.repository().loadingState);
        binding.setMessage(viewModel.message);

        setSupportActionBar(binding.toolbar);
        // Not null here, because the toolbar was set as the action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter gets the same extras that the view model read the id from.
        binding.viewPager.setAdapter(
                new NomenclatureDetailsPA(getIntent().getExtras(), getSupportFragmentManager(), getLifecycle()));

        // The type arrives only after a page loads the nomenclature; invalidating makes the system
        // call onPrepareOptionsMenu again so edit can appear.
        viewModel.nomenclatureType().observe(this, type -> invalidateOptionsMenu());
        // removed starts as false, so the value delivered on observe does nothing; only a later
        // true from removeNomenclature closes the screen.
        viewModel.removed.observe(this, removed -> {
            if (removed) {
                setResult(RESULT_NOMENCLATURE_CHANGED);
                finish();
            }
        });
    }

    @Override
    public void additionalCodeFetched(boolean fetched) {
        // The main data page lists the codes itself; the screen has nothing more to show.
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nomenclature_details, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Editing needs the loaded type, which picks the editor.
        boolean loaded = viewModel.nomenclatureType().getValue() != null;
        // Example: while the type is null, edit is hidden even with edit permission; once the type
        // is set, it shows if canEditNomenclature() is true.
        menu.findItem(R.id.edit_nomenclature).setVisible(loaded && viewModel.permissions.canEditNomenclature());
        // Remove needs only the id, so it does not wait for the load.
        menu.findItem(R.id.remove_nomenclature).setVisible(viewModel.permissions.canDeleteNomenclature());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.edit_nomenclature) {
            // Edit is only visible once the type is non-null, so the editor chosen here matches
            // the loaded type.
            Intent intent = new Intent(this, editorOf(viewModel.nomenclatureType().getValue()));
            intent.putExtra("nomenclatureId", viewModel.nomenclatureId().getValue());
            startActivityForResult(intent, RC_EDIT_NOMENCLATURE);
        } else if (item.getItemId() == R.id.remove_nomenclature) {
            askToRemove();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Anything other than PACKAGE or SERVICE, null included, opens the product editor.
     */
    private Class<?> editorOf(ProductType type) {
        if (type == ProductType.PACKAGE) return EditPackageActivity.class;
        if (type == ProductType.SERVICE) return EditServiceActivity.class;
        return EditProductActivity.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled edit, leaves the shown data as it is.
        if (requestCode == RC_EDIT_NOMENCLATURE && resultCode == RESULT_NOMENCLATURE_CHANGED) {
            viewModel.reload();
            // The screen stays open, but the result is already set, so the caller still sees 222
            // when the user leaves by back.
            setResult(RESULT_NOMENCLATURE_CHANGED);
        }
    }

    private void askToRemove() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.nomenclature_remove_ask)
                .setPositiveButton(R.string.delete, (dialog, which) -> viewModel.removeNomenclature())
                .setNegativeButton(R.string.cancel, DialogUtil.DO_NOTHING)
                .show();
    }
}
