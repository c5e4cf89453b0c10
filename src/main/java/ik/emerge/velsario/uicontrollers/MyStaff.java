/*
 * Shows the signed-in user's staff as a name-sorted list, loaded from SoapSDKBase.getOperators
 * into a RecyclerView. Tapping a row opens a dialog. Update opens the AddStaff panel prefilled
 * with that person's fields, and delete asks for confirmation and then calls updateOperator. The
 * fragmentDisplayed flag and the add/cancel icon record whether the AddStaff panel is open, and
 * several handlers flip them together before calling staffFragment to add or remove the panel.
 * staff_list is shared by the fetch callback, the adapter and every position-based click handler,
 * so a row position must index the same list the adapter shows.
 */
package ik.emerge.velsario.uicontrollers;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.operators.data.appGetOperatorsResponse;
import com.belrirex.sdk.operators.data.appUpdateOperatorResponse;
import com.belrirex.sdk.user.data.userE;

import dagger.hilt.android.AndroidEntryPoint;

import ik.emerge.velsario.R;
import ik.emerge.velsario.fragment.AddStaff;
import ik.emerge.velsario.helper.LogHelper;
import ik.emerge.velsario.helper.MiscHelper;
import ik.emerge.velsario.helper.StaffListAdapter;
import ik.emerge.velsario.mvi.cleanarch.utils.PerformLogout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;

import app.strings2.StringTable;

/**
 * Implements StaffListAdapter.ItemClickListener so that row taps arrive at onItemClick with the
 * adapter position.
 */
@AndroidEntryPoint
public class MyStaff extends Hilt_MyStaff implements StaffListAdapter.ItemClickListener {
  private static final String TAG = null;

  private RecyclerView staff_list_view;
  private StaffListAdapter staffAdapter;

  private TextView tvNoStaff;
  private ProgressBar progressWheel;
  private Context mcontext;
  /**
   * Both fields end up bound to the same R.id.btnAddNewStaff view: initViews sets btnAddNewStaff,
   * and onCreate sets addNewStaff to attach the click listener.
   */
  private ImageButton addNewStaff, btnAddNewStaff;

  /**
   * Replaced with a fresh list on each successful fetch, and each new adapter is built from this
   * same instance. Dialog and click handlers read entries by position from whatever list is
   * current at the moment they run.
   */
  private List<userE> staff_list = new ArrayList<>();

  /**
   * True while the AddStaff panel is considered open; every toggle site pairs it with the cancel
   * icon (true) or the add icon (false).
   */
  private boolean fragmentDisplayed = false;
  private Fragment staffFragment;

  static {
    // Runs once when the class loads, before any StringTable.get lookup made by this class.
    StringTable.register(MyStaff.class, 707);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_staff_screen);
    mcontext = this;
    Log.d(StringTable.get(45318), StringTable.get(45319));
    // Must run before getStaff, because the fetch uses progressWheel at once and its callback uses
    // tvNoStaff and staff_list_view.
    initViews();
    getStaff();
    setupActionBar(R.string.ADD_NEW_STAFF_TITLE);
    // Tapping this button toggles the panel through myStaffClickHandler.
    addNewStaff = findViewById(R.id.btnAddNewStaff);
    addNewStaff.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            myStaffClickHandler();
          }
        });
  }

  @Override
  public void onBackPressed() {
    // Flips the flag and icon, then lets the default back handling run, which pops the AddStaff
    // transaction when one is on the back stack.
    if (!fragmentDisplayed) {
      fragmentDisplayed = true;
      btnAddNewStaff.setBackgroundResource(R.drawable.ic_cancel_foreground);
      super.onBackPressed();
    } else {
      fragmentDisplayed = false;
      btnAddNewStaff.setBackgroundResource(R.drawable.ic_add_button_foreground);
      super.onBackPressed();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.d(StringTable.get(45322), StringTable.get(45323));
    // Hides the soft keyboard each time the screen comes back to the foreground.
    MiscHelper.hideIMEKeyboard(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // handle the action bar's home (up) button
    int id = item.getItemId();
    // The action bar's up arrow closes the screen instead of navigating elsewhere.
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Toggles the panel from the button. First tap: false becomes true, the cancel icon shows, and
   * staffFragment adds the panel. Second tap: true becomes false, the add icon returns, the list
   * is fetched again, and the panel is removed. handleButtonState ignores taps for a short time
   * after each one.
   */
  public void myStaffClickHandler() {
    if (!fragmentDisplayed) {
      fragmentDisplayed = true;
      btnAddNewStaff.setBackgroundResource(R.drawable.ic_cancel_foreground);
      handleButtonState();
    } else {
      fragmentDisplayed = false;
      btnAddNewStaff.setBackgroundResource(R.drawable.ic_add_button_foreground);
      handleButtonState();
      getStaff();
    }
    staffFragment(null);
  }

  /**
   * Same toggle as myStaffClickHandler without the button delay. When closing, it also hides the
   * keyboard and fetches the list again.
   */
  public void handleAddStaffFragment() {
    if (!fragmentDisplayed) {
      fragmentDisplayed = true;
      btnAddNewStaff.setBackgroundResource(R.drawable.ic_cancel_foreground);
    } else {
      fragmentDisplayed = false;
      btnAddNewStaff.setBackgroundResource(R.drawable.ic_add_button_foreground);
      MiscHelper.hideIMEKeyboard(this);
      getStaff();
    }
    staffFragment(null);
  }

  /**
   * Adds or removes the AddStaff panel. The choice depends on whether the container currently
   * holds a fragment, not on fragmentDisplayed. A null bundle opens an empty form; a non-null
   * bundle carries an existing person's fields for editing.
   */
  private void staffFragment(Bundle bundle) {
    logEventEmail(
        R.string.email_content_add_new_staff_screen,
        StringTable.get(45316),
        StringTable.get(45316));
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // An empty container means open, and an occupied one means close, so repeated calls alternate.
    if (null == fragmentManager.findFragmentById(R.id.staffFragment)) {
      staffFragment = AddStaff.newInstance();
      if (bundle != null) {
        staffFragment.setArguments(bundle);
      }
      // The order is enter, exit, popEnter, popExit, so closing through the back stack plays the
      // second pair.
      fragmentTransaction.setCustomAnimations(
          R.anim.slide_in_left,
          R.anim.slide_out_right,
          R.anim.slide_in_right,
          R.anim.slide_out_left);
      fragmentTransaction.replace(R.id.staffFragment, staffFragment, StringTable.get(45317));
      // Putting the panel on the back stack lets the system back button remove it through
      // onBackPressed.
      fragmentTransaction.addToBackStack(StringTable.get(45317));
      fragmentTransaction.commit();
    } else {
      // Removes the panel currently held in the container, including one restored after
      // recreation.
      fragmentTransaction.remove(fragmentManager.findFragmentById(R.id.staffFragment));
      // Pops the entry that the add branch put on the back stack, as well as removing the fragment
      // directly.
      fragmentManager.popBackStack();
      fragmentTransaction.commit();
    }
  }

  private void initViews() {
    btnAddNewStaff = findViewById(R.id.btnAddNewStaff);
    tvNoStaff = findViewById(R.id.tvNoStaff);
    progressWheel = findViewById(R.id.progressBar2);
    staff_list_view = findViewById(R.id.staff_list);
  }

  /**
   * Shows the progress wheel, then requests the operator list asynchronously. On a matching
   * success code pair it rebuilds staff_list and attaches a new adapter. A second code pair
   * triggers logout, and a failure hides the wheel and shows a toast.
   */
  private void getStaff() {
    startProgressWheel();
    LogHelper.logInfo(StringTable.get(45304));
    Log.d(StringTable.get(45305), StringTable.get(45306));
    try {
      SoapSDKBase.getOperators()
          .done(
              new DoneCallback<appGetOperatorsResponse>() {
                @Override
                public void onDone(appGetOperatorsResponse result) {
                  Log.d(StringTable.get(36393), StringTable.get(36394));
                  // Stopped before the code checks, so every completed response hides the wheel
                  // whichever branch follows.
                  stopProgressWheel();
                  LogHelper.logInfo(StringTable.get(36395));
                  // Success needs both the outer response and the nested response to carry the
                  // expected values.
                  if (result.responseDesc.equals(StringTable.get(36396))
                      && result.response.responseCode.equals(StringTable.get(36397))) {
                    LogHelper.logInfo(StringTable.get(36398));
                    staff_list.clear();
                    // buildList also toggles the no-staff label and returns a new list, so the
                    // reference is replaced rather than refilled.
                    staff_list = buildList(result);
                    // A new adapter is created on each fetch, so the click listener has to be
                    // attached again each time.
                    staffAdapter = new StaffListAdapter(staff_list);
                    staff_list_view.setLayoutManager(new LinearLayoutManager(mcontext));
                    staff_list_view.setAdapter(staffAdapter);
                    staffAdapter.setClickListener(MyStaff.this);
                  } else if (result.responseCode.equals(StringTable.get(36397))
                      && result.response.responseCode.equals(StringTable.get(36399))) {
                    performLogout(MyStaff.this, true);
                  }
                }
              })
          .fail(
              new FailCallback() {
                @Override
                public void onFail(Object result) {
                  Log.d(StringTable.get(36898), StringTable.get(36899));
                  // The failure path posts its UI changes to the main thread with runOnUiThread.
                  runOnUiThread(
                      () -> {
                        stopProgressWheel();
                        Toast.makeText(
                                MyStaff.this, StringTable.get(36897), Toast.LENGTH_SHORT)
                            .show();
                      });
                  LogHelper.logErr(result.toString());
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      stopProgressWheel();
      LogHelper.logException(e);
    }
  }

  private void startProgressWheel() {
    progressWheel.setVisibility(View.VISIBLE);
  }

  private void stopProgressWheel() {
    // INVISIBLE keeps the wheel's layout space, so the views around it do not shift.
    progressWheel.setVisibility(View.INVISIBLE);
  }

  /**
   * The positive button edits the person at position and the negative button leads to deletion.
   * position is captured now but used only when a button is pressed.
   */
  private void showStaffSelectionDialog(String staffName, int position) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.IkAlertDialogTheme);
    builder.setTitle(staffName);
    builder.setMessage(StringTable.get(45312) + staffName + StringTable.get(45313));
    builder.setCancelable(true);
    // Update Button
    DialogInterface.OnClickListener updateButtonClickListener =
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The fields are read from staff_list at click time and passed as AddStaff arguments,
            // so the form opens filled in.
            Bundle bundle = new Bundle();
            String name = staff_list.get(position).name;
            bundle.putString(StringTable.get(36430), name);
            String surname = staff_list.get(position).surname;
            bundle.putString(StringTable.get(36431), surname);
            String email = staff_list.get(position).email;
            bundle.putString(StringTable.get(36432), email);
            String mobileNumber = staff_list.get(position).mobileNumber;
            bundle.putString(StringTable.get(36433), mobileNumber);
            String profileImageUrl = staff_list.get(position).profileImageUrl;
            bundle.putString(StringTable.get(36434), profileImageUrl);
            // Flips the flag and icon in the same way as the other toggles before opening the
            // panel with the bundle.
            if (!fragmentDisplayed) {
              fragmentDisplayed = true;
              btnAddNewStaff.setBackgroundResource(R.drawable.ic_cancel_foreground);
            } else {
              fragmentDisplayed = false;
              btnAddNewStaff.setBackgroundResource(R.drawable.ic_add_button_foreground);
            }
            staffFragment(bundle);
          }
        };
    builder.setPositiveButton(StringTable.get(45314), updateButtonClickListener);
    DialogInterface.OnClickListener deleteButtonClickListener =
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Closes this dialog first so that only the confirmation dialog remains.
            dialog.dismiss();
            showDeleteConfirmationDialog(staffName, position);
          }
        };
    // Delete Button
    builder.setNegativeButton(StringTable.get(45315), deleteButtonClickListener);
    // Display
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  /**
   * Sorts the response's subUsers in place by name, ignoring case, and copies them into a new
   * list. For example, bob, Alice, carl becomes Alice, bob, carl. An empty response shows
   * tvNoStaff and returns an empty list.
   */
  private ArrayList<userE> buildList(appGetOperatorsResponse operatorsResponse) {
    if (operatorsResponse.response.subUsers.size() > 0) {
      tvNoStaff.setVisibility(TextView.GONE);
      // The sort changes the response's own list, and the copy is taken afterwards, so both share
      // the sorted order.
      Collections.sort(operatorsResponse.response.subUsers, (p1, p2) -> p1.name.compareToIgnoreCase(p2.name));
      return new ArrayList<>(operatorsResponse.response.subUsers);
    }

    tvNoStaff.setVisibility(TextView.VISIBLE);
    return new ArrayList<>();
  }

  private void disableButton() {
    btnAddNewStaff.setEnabled(false);
  }

  private void enableButton() {
    btnAddNewStaff.setEnabled(true);
  }

  /**
   * Confirming sends updateOperator with the person's stored name, surname, email and mobile
   * number, plus the fixed arguments shown. Cancelling only closes the dialog.
   */
  private void showDeleteConfirmationDialog(String staffName, int position) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.IkAlertDialogTheme);
    builder
        .setTitle(StringTable.get(45307))
        .setMessage(StringTable.get(45308) + staffName + StringTable.get(45309))
        .setCancelable(true)
        .setPositiveButton(
            StringTable.get(45310),
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialogInterface, int which) {
                startProgressWheel();
                try {
                  // The person is looked up by position when confirm is pressed, so it is whoever
                  // sits at that index in the current staff_list.
                  SoapSDKBase
                      .updateOperator(
                          staff_list.get(position).name,
                          staff_list.get(position).surname,
                          null,
                          staff_list.get(position).email,
                          staff_list.get(position).mobileNumber,
                          0,
                          1)
                      .done(
                          new DoneCallback<appUpdateOperatorResponse>() {
                            @Override
                            public void onDone(appUpdateOperatorResponse updateResponse) {
                              LogHelper.logInfo(
                                  StringTable.get(68922)
                                      + updateResponse.responseCode
                                      + StringTable.get(68923)
                                      + updateResponse.responseDesc
                                      + StringTable.get(68924)
                                      + updateResponse.response.responseCode
                                      + StringTable.get(68923)
                                      + updateResponse.response.responseDesc);
                              // Success needs the same value in both the outer and the nested
                              // response code.
                              if (updateResponse.responseCode.equals(StringTable.get(68925))
                                  && updateResponse.response.responseCode.equals(
                                      StringTable.get(68925))) {
                                LogHelper.logInfo(StringTable.get(68926));
                                Toast.makeText(
                                        MyStaff.this,
                                        StringTable.get(68927),
                                        Toast.LENGTH_LONG)
                                    .show();
                                // Stops the wheel, then getStaff starts it again and reloads the
                                // list so the change is shown.
                                stopProgressWheel();
                                getStaff();
                              } else if (updateResponse.responseCode.equals(StringTable.get(68925))
                                  && updateResponse.response.responseCode.equals(
                                      StringTable.get(68928))) {
                                performLogout(MyStaff.this, true);
                              } else {
                                // Any other code pair hides the wheel and shows both codes in the
                                // toast.
                                stopProgressWheel();
                                Toast.makeText(
                                        MyStaff.this,
                                        StringTable.get(68929)
                                            + updateResponse.responseCode
                                            + StringTable.get(68923)
                                            + updateResponse.response.responseCode,
                                        Toast.LENGTH_SHORT)
                                    .show();
                              }
                            }
                          })
                      .fail(
                          new FailCallback() {
                            public void onFail(Object error) {
                              stopProgressWheel();
                              LogHelper.logErr(StringTable.get(68919) + error.toString());
                              Toast.makeText(
                                      MyStaff.this,
                                      StringTable.get(68920) + error.toString(),
                                      Toast.LENGTH_LONG)
                                  .show();
                            }
                          });
                } catch (Exception e) {
                  // A synchronous exception while starting the call is logged and its message
                  // shown in a toast.
                  stopProgressWheel();
                  LogHelper.logException(e);
                  Toast.makeText(
                          MyStaff.this, StringTable.get(36723) + e.getMessage(), Toast.LENGTH_LONG)
                      .show();
                }
              }
            })
        .setNegativeButton(
            StringTable.get(45311),
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
              }
            })
        .create()
        .show();
  }

  /**
   * Disables the add button and re-enables it 1250 ms later through a Handler on the current
   * thread's looper, so a second tap within that time is ignored.
   */
  private void handleButtonState() {
    disableButton();
    new Handler()
        .postDelayed(
            new Runnable() {
              @Override
              public void run() {
                enableButton();
              }
            },
            1250);
  }

  /**
   * Ignores the context argument: it builds PerformLogout with the inherited tracker and always
   * passes this activity.
   */
  @Override
  public void performLogout(final Context context, final boolean show_dialog) {
    PerformLogout performLogout = new PerformLogout(tracker, null);
    performLogout.logout(MyStaff.this, show_dialog);
  }

  /**
   * The adapter position indexes staff_list directly. The dialog title joins name and surname with
   * the same separator used in the log line.
   */
  @Override
  public void onItemClick(View view, int position) {
    LogHelper.logInfo(
        StringTable.get(45320)
            + staff_list.get(position).name
            + StringTable.get(45321)
            + staff_list.get(position).surname);
    showStaffSelectionDialog(
        staff_list.get(position).name + StringTable.get(45321) + staff_list.get(position).surname,
        position);
  }
}
