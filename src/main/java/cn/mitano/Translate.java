/*
 * Translates English interface text into Chinese by applying a fixed chain of literal,
 * case-sensitive String.replace calls to the whole string and returning the result. Each call
 * works on the output of the one before, so order decides which phrase wins: longer phrases are
 * placed ahead of the shorter words they contain. A null argument throws NullPointerException at
 * the first replace.
 */
package cn.mitano;

public class Translate {
    public static  String changeWord(String content) {
        // This full phrase must run before the bare "Claim" below; otherwise "Claim Your Welcome
        // Bonus of 1000 Coins" would become "领取 Your Welcome Bonus of 1000 Coins" and this line
        // would no longer match.
        content =  content.replace("Claim Your Welcome Bonus of 1000 Coins", "领取1000金币的奖励金");
          content = content.replace("Thank You For Downloading","感谢下载枪战都市阵线");
          content = content.replace( "Claim", "领取");
          content = content.replace("How to play", "玩法教程");
        
          content = content.replace("Look Around", "查看四周");
          content = content.replace( "Tap and Drag ", "点击并拖动");
          content = content.replace( "the touched to move around", "点击 四处走动");
          content = content.replace("Grab Weapon", "拿武器");
          content = content.replace( "Shoot the Enemies", "射击敌人");
          content = content.replace( "Help Complete", "完成帮助");
        
          content = content.replace("unlock all", "解锁所有");
          content = content.replace( "levels & guns", "关卡和枪支");
          content = content.replace("unlock guns", "解锁枪支");
          content = content.replace("unlock levels", "解锁关卡");
          content = content.replace("NEXT", "继续");
          // This longer "Unlock All GUNS" phrase comes before the shorter one further down so that
          // it is matched whole.
          content = content.replace("Unlock All GUNS to play and", "解锁所有枪支");
          content = content.replace("enjoy with varity of GUNS", "游戏使用各种枪支");
        
          content = content.replace("Bow arrow", "弓箭");
          content = content.replace( "UNLOCK ALL GUNS", "解锁所有枪支");
          content = content.replace("Unlock All gUNS", "解锁所有枪支");
        
          content = content.replace("Unlock All Levels And Get More Fun", "解锁所有关卡获得更多乐趣");
          content = content.replace( "UNLOCK ALL LEVELS", "解锁所有关卡");
          content = content.replace("Unlock All Levels", "解锁所有关卡");
          content = content.replace("Unlock All GUNS", "解锁所有武器");
          content = content.replace("", "");

          // "LOCK" also matches inside "UNLOCK", so it must come after the UNLOCK phrases; run
          // first, "UNLOCK ALL GUNS" would become "UN锁定 ALL GUNS" and the earlier lines could not
          // match it.
          content  = content .replace( "LOCK", "锁定");
          content  = content .replace("TIME UP","游戏超时");
          // "Continue" and "NEXT" both become 继续, so two different source texts end up looking the
          // same.
          content  = content .replace("Continue", "继续");
          content  = content .replace("Pause", "暂停");
    
          content  =  content .replace("Retry","重试");
          content  = content .replace("RETRY", "重试");
          content  = content .replace("Mission fail","任务失败");
          content  = content .replace("You are about to die","任务即将失败");
          content  = content .replace("if you will die you will loose all your ups", "如果结束游戏，你将失去很多");
          content  = content .replace("Save me","复活");
          content  = content .replace("Warning","警告");
          content  = content .replace("No Let me die","结束游戏");

          content  = content .replace("HARD","困难");
          content  = content .replace("MEDIUM","中等");
          content  = content .replace("Select Level", "选择关卡");
          content  = content .replace("FINISH THE MISSION WITHIN","完成任务在");
          content  = content .replace("MINUTES GET 3 STARS","分钟内获得3星");
          content  = content .replace("EASY","简单");
          content  = content .replace("DIFFICULTY MODE","难度模式");
          // The bare "Level" comes after "Select Level" and the "Levels" phrases so that those are
          // translated as whole phrases first.
          content  = content .replace("Level","关卡");

          content  = content .replace("Ammo", "子弹");

          content  = content .replace("Mission Complete","完成任务");
          content  = content .replace("Total Score","总分");
          content  = content .replace("How Many stars you want to give","您想评价几颗星");
          // "Rate Us" must come before "Rate"; in the other order, "Rate Us" would become "评价 Us".
          content  = content .replace("Rate Us","评价");
          content  = content .replace("Rate", "评价");

          content  = content .replace("sniper", "狙击手");

          content  = content .replace("shot gun","散弹枪");

          content  = content .replace("Knife","匕首");

          content  = content .replace("Available", "可用");

          content  = content .replace("launcher","发射器");

          content  = content .replace("rifle","步枪");

          content  = content .replace("pistol","手枪");

          // This phrase is removed, not translated: an empty replacement deletes it from the text.
          content  = content .replace("American Jail Break","");
          content  = content .replace("PLAY","开始");

        content  = content .replace("BUY","解锁");

        content = content.replace("Discount", "解锁");
        return content;
    }

}
