/*
 * Shows a read-only list of statements for a finance account passed in through the intent.
 * onCreate unwraps the account and sets up the list. onResume asks for the statements while the
 * finance session is active and none are loaded yet. A successful response is kept in mStatements,
 * so later resumes do not ask again. Each row shows the statement title; when the list is missing
 * or has no items, the empty view shows instead.
 */
package com.jalvevan.carmaxowner.controller.caf.account.Statements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.CafUtils;
import com.jalvevan.carmaxowner.controller.list.SingleItemTypeRecyclerAdapter;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.caf.account.Statement;
import com.jalvevan.carmaxowner.model.caf.account.Statements;
import com.jalvevan.carmaxowner.model.date.DateUtils;

import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Lists the statements of the account's buyer, one row per statement date.
 */
public class CafStatementsActivity extends CafActivity {

    /**
     * Extra key under which newInstanceIntent stores the Parceler-wrapped account and onCreate
     * reads it back; both sides must use this same key.
     */
    private static final String KEY_ARG_CAF_ACCOUNT = "KEY_ARG_CAF_ACCOUNT";

    private RecyclerView mRecyclerView;
    private View mEmptyListView;

    private CafAccount mCafAccount;
    /**
     * Null until a response succeeds. onResume treats it as the loaded flag, so a failed request
     * is tried again on the next resume.
     */
    private Statements mStatements;

    public static Intent newInstanceIntent(Context context, CafAccount cafAccount) {
        Intent intent = new Intent(context, CafStatementsActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable(KEY_ARG_CAF_ACCOUNT, Parcels.wrap(cafAccount));
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Each call replaces the adapter with a fresh one. The empty view shows both when the list
     * field is null and when it holds zero items, and it hides for one item or more.
     */
    private void bindStatementsToViews(Statements statements) {
        List<Statement> items = statements.statements;
        mRecyclerView.setAdapter(new StatementRecyclerAdapter(items));
        mEmptyListView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void makeGetStatementsNetworkCall(String customerId) {
        CafClient.getStatements(customerId).enqueue(new Callback<Statements>() {
            @Override
            public void onResponse(Call<Statements> call, Response<Statements> response) {
                // A successful status with no body is not bound; it goes down the error path like
                // a failed status.
                if (response.isSuccessful() && response.body() != null) {
                    mStatements = response.body();
                    bindStatementsToViews(mStatements);
                } else if (!handleCafErrorResponse(response)) {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<Statements> call, Throwable t) {
                Timber.w(t, "getStatements Failure");
                showErrorDialog(CafStatementsActivity.this, getString(R.string.alert_error_title), getString(R.string.something_went_wrong_error));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caf_statements, R.string.caf_account_detail_statements);

        // Yields null when the extra is absent; onResume checks for that before making any
        // request.
        mCafAccount = Parcels.unwrap(getIntent().getParcelableExtra(KEY_ARG_CAF_ACCOUNT));

        mRecyclerView = findViewById(R.id.act_caf_statements_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mEmptyListView = findViewById(R.id.act_caf_statements_text_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The statements belong to the buyer, so they are asked for by the buyer id.
        if (CafUtils.isCafSessionActive() && mCafAccount != null && mStatements == null) {
            makeGetStatementsNetworkCall(mCafAccount.buyerId);
        }
    }

    static class StatementRecyclerAdapter extends SingleItemTypeRecyclerAdapter<Statement, StatementRecyclerAdapter.ViewHolder> {

        StatementRecyclerAdapter(List<Statement> items) {
            super(items);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself; parent still
            // supplies the layout params.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_caf_statement, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // The statement date comes as an API date; anything else is shown as it is.
            String title = getItemAt(position).title;
            Date date = DateUtils.parseDate(title, DateUtils.SIMPLE_DATE_FORMAT_API_NO_TIME_ZONE);
            viewHolder.titleText.setText(date != null ? StringFormatUtils.formatDate(date) : title);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Caches the title view so that a rebind does not search the row's views again.
             */
            final TextView titleText;

            ViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.li_caf_statement_text_title);
            }
        }
    }
}
