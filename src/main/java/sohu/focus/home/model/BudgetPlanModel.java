/*
 * Pairs a DecorQuoteModel.ContractUnitBean, stored as budgetPlan, with
 * DecorQuoteModel.QueryParameters. Both are plain fields set and read through accessors with no
 * checks.
 */
package sohu.focus.home.model;

import sohu.focus.home.model.view.DecorQuoteModel;

/**
 * 预算清单
 */

public class BudgetPlanModel {
    /**
     * Both fields stay null until their setters run, and the getters return the stored reference.
     */
    private DecorQuoteModel.ContractUnitBean budgetPlan;
    private DecorQuoteModel.QueryParameters queryParameters;

    public DecorQuoteModel.QueryParameters getQueryParameters() {
        return queryParameters;
    }

    public void setQueryParameters(DecorQuoteModel.QueryParameters queryParameters) {
        this.queryParameters = queryParameters;
    }

    public DecorQuoteModel.ContractUnitBean getBudgetPlan() {
        return budgetPlan;
    }

    public void setBudgetPlan(DecorQuoteModel.ContractUnitBean budgetPlan) {
        this.budgetPlan = budgetPlan;
    }
}
