/*
 * Base for the tasks ADReporter gives to the executor: subclasses put work in doSth, run calls it,
 * and compareTo orders tasks by a non-negative priority, higher first.
 */
package com.jalvira.yyhouse.vm.report;

public abstract class PriorityRunnable implements Comparable<PriorityRunnable>, Runnable{
   private int priority;

   public PriorityRunnable(int priority){
       // Negative priorities are rejected.
       if (priority < 0)
           throw new IllegalArgumentException();
       this.priority=priority;
   }
    @Override
    public int compareTo(PriorityRunnable o) {
        int left=this.getPriority();
        int right=o.getPriority();
        // E.g. priority 1 against 0 returns -1, so 1 sorts first.
        return left<right?1:(left>right?-1:0);
    }
    public abstract void doSth();

    public int getPriority() {
        return  priority;
    }

    @Override
    public void run() {
        doSth();
    }
}
