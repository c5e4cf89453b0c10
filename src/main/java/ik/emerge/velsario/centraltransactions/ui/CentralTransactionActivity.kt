package ik.emerge.velsario.centraltransactions.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.binding.CentralTransactionBinding
import ik.emerge.velsario.R

class CentralTransactionActivity : CentralTransactionActivityBase() {

    private val binding: CentralTransactionBinding by lazy {
        CentralTransactionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The nav host fragment is found by container id, so this must run after setContentView; before
        // that the container view is not in the layout.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.centralTransactionFragmentContainerView) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.central_transaction_graph)
    }
}
