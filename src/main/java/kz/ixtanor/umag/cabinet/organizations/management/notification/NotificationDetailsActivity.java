/*
 * Shows one push notification on a data-bound screen and asks the view model to mark it read. The
 * view model comes from a factory given the application and launch intent; the activity takes the
 * view model's model object and binds it to the layout, which observes the notification LiveData.
 * The up button first pushes a back-click analytics event, then, like the back key, sets result
 * code 222 and finishes.
 */
package kz.ixtanor.umag.cabinet.organizations.management.notification;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.ActivityNotificationDetailsBinding;

public class NotificationDetailsActivity extends StateLossFixActivity {
    private ActivityNotificationDetailsBinding viewBinding;
    private NotificationDetailsViewModel viewModel;
    private NotificationDetailsModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which binds this.model and would otherwise bind null.
        this.initViewModel();
        this.setContentView();
        // Needs the binding, because the toolbar comes from the inflated layout.
        this.initActionBar();
        this.viewModel.markNotificationAsRead();
    }

    private void setContentView() {
        this.viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_details);
        // Without a lifecycle owner, bound LiveData expressions would not refresh the views.
        this.viewBinding.setLifecycleOwner(this);
        this.viewBinding.setModel(this.model);
    }

    private void initViewModel() {
        ActivityViewModelFactory viewModelFactory = new ActivityViewModelFactory(this.getApplication(), this.getIntent());
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationDetailsViewModel.class);
        this.model = this.viewModel.model;
    }

    private void initActionBar() {
        this.setSupportActionBar(this.viewBinding.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.viewModel.backClickedEvent();
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Set before the activity finishes so the caller receives this code.
        this.setResult(222);
        super.onBackPressed();
        this.finish();
    }
}
